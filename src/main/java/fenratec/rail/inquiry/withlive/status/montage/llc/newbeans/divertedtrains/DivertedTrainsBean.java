/*
 * Holds a decoded reply with the same shape as CancelledTrainBean. Its Trains list uses this
 * package's TrainsItem, which adds diverted-from and diverted-to fields, and Gson fills each field
 * from its @SerializedName key.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.divertedtrains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DivertedTrainsBean implements Serializable {

	@SerializedName("LastUpdate")
	public String lastUpdate;

	@SerializedName("ResponseCode")
	public String responseCode;

	/**
	 * Stored as text and not compared with the length of trains. A missing key leaves it null.
	 */
	@SerializedName("TotalTrain")
	public String totalTrain;

	@SerializedName("Status")
	public String status;

	@SerializedName("Trains")
	public List<TrainsItem> trains;

	public String getLastUpdate(){
		return lastUpdate;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public String getStatus(){
		return status;
	}

	public String getTotalTrain() {
		return totalTrain;
	}

	public List<TrainsItem> getTrains() {
		return trains;
	}

	@Override
 	public String toString(){
		return 
			"DivertedTrainsBean{" + 
			"trains = '" + trains + '\'' +
			",status = '" + status + '\'' +
			",responseCode = '" + responseCode + '\'' +
			",lastUpdate = '" + lastUpdate + '\'' +
			",totalTrain = '" + totalTrain + '\'' +
			"}";
		}
}
