/*
 * Holds one parsed train-list response with the same five JSON keys as the mail/express bean. Its
 * Trains entries map to the TrainsItem class of this package, so the two list types are not
 * interchangeable.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.rajdhanitrains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RajdhaniTtrainsBean implements Serializable {

	@SerializedName("LastUpdate")
	public String lastUpdate;

	@SerializedName("ResponseCode")
	public String responseCode;

	@SerializedName("Status")
	public String status;

	@SerializedName("TotalTrain")
	public String totalTrain;

	@SerializedName("Trains")
	public List<TrainsItem> trains;

	public String getLastUpdate() {
		return lastUpdate;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public String getStatus() {
		return status;
	}

	public String getTotalTrain() {
		return totalTrain;
	}

	/**
	 * Returns the stored list itself, or null when the JSON had no Trains key.
	 */
	public List<TrainsItem> getTrains() {
		return trains;
	}

	@Override
	public String toString() {
		return "RajdhaniTtrainsBean{" + 
			"trains = '" + trains + '\'' + 
			",status = '" + status + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			",lastUpdate = '" + lastUpdate + '\'' + 
			",totalTrain = '" + totalTrain + '\'' + 
			"}";
		}
}
