/*
 * Holds one parsed rescheduled-train response: Gson maps the LastUpdate, ResponseCode, Status,
 * TotalTrain and Trains keys onto the public fields. Each Trains entry becomes a TrainsItem of
 * this package carrying the reschedule details.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.rescheduledtrain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RescheduledTrainBean implements Serializable {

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

	public List<TrainsItem> getTrains() {
		return trains;
	}

	/**
	 * Output lists trains first, then the status fields; each train prints through its own
	 * toString.
	 */
	@Override
	public String toString() {
		return "RescheduledTrainBean{" + 
			"trains = '" + trains + '\'' + 
			",status = '" + status + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			",lastUpdate = '" + lastUpdate + '\'' + 
			",totalTrain = '" + totalTrain + '\'' + 
			"}";
		}
}
