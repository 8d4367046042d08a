/*
 * Holds one parsed train-list response: Gson fills the public fields from the JSON keys named in
 * each @SerializedName, and turns the Trains array into TrainsItem objects of this package.
 * Callers read values through the getters or print the whole tree with toString.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.mailexpresstrains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MailExpressTrainsBean implements Serializable {

	@SerializedName("LastUpdate")
	public String lastUpdate;

	@SerializedName("ResponseCode")
	public String responseCode;

	@SerializedName("Status")
	public String status;

	/**
	 * Kept as text like every other field, so nothing here checks it against the size of trains.
	 */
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

	public List<TrainsItem> getTrains() {
		return trains;
	}

	@Override
	public String toString() {
		return "MailExpressTrainsBean{" + 
			"trains = '" + trains + '\'' + 
			",status = '" + status + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			",lastUpdate = '" + lastUpdate + '\'' + 
			",totalTrain = '" + totalTrain + '\'' + 
			"}";
		}
}
