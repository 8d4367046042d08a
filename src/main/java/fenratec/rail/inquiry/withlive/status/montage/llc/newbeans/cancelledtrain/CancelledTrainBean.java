package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.cancelledtrain;

import e.c.d.b0.b_2;

import java.io.Serializable;
import java.util.List;

/**
 * Same shape as DivertedTrainsBean apart from its item type. TotalTrain is a string, so a count
 * needs parsing, and nothing ties it to trains.size().
 */
public class CancelledTrainBean implements Serializable {

	@b_2("LastUpdate")
	public String lastUpdate;

	@b_2("ResponseCode")
	public String responseCode;

	@b_2("TotalTrain")
	public String totalTrain;

	@b_2("Status")
	public String status;

	@b_2("Trains")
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

	/**
	 * No field here has an initializer, so null-check before iterating.
	 */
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
