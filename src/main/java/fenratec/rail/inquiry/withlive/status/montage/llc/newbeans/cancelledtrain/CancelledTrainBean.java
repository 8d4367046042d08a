/*
 * Holds a decoded reply with a last-update stamp, a response code, a total train count, a status
 * and a list of trains. Gson fills each field from the JSON key in its @SerializedName.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.cancelledtrain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CancelledTrainBean implements Serializable {

	@SerializedName("LastUpdate")
	public String lastUpdate;

	@SerializedName("ResponseCode")
	public String responseCode;

	/**
	 * The count arrives as a string and is not checked against the size of trains.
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
			"CancelledTrainBean{" + 
			"trains = '" + trains + '\'' +
			",status = '" + status + '\'' +
			",responseCode = '" + responseCode + '\'' +
			",lastUpdate = '" + lastUpdate + '\'' +
			",totalTrain = '" + totalTrain + '\'' +
			"}";
		}
}
