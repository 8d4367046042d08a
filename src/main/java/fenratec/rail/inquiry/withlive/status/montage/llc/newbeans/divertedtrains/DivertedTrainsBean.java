package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.divertedtrains;

import e.c.d.b0.b_2;

import java.io.Serializable;
import java.util.List;

/**
 * Every field starts null because none has an initializer. The getters return the fields
 * unchanged, including the live trains list.
 */
public class DivertedTrainsBean implements Serializable {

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

	/**
	 * Kept as text. Parse it before comparing with trains.size().
	 */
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
