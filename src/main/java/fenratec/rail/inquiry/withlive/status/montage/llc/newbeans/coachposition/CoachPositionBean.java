package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.coachposition;

import e.c.d.b0.b_2;

import java.io.Serializable;
import java.util.List;

/**
 * Nothing here sorts coaches by serialNo, so sort them before display if order matters.
 */
public class CoachPositionBean implements Serializable {

	@b_2("Coaches")
	public List<CoachesItem> coaches;

	@b_2("Status")
	public String status;

	@b_2("ResponseCode")
	public String responseCode;

	@b_2("TrainNumber")
	public String trainNumber;

	@b_2("LastUpdate")
	public String lastUpdate;

	public List<CoachesItem> getCoaches(){
		return coaches;
	}

	public String getLastUpdate() {
		return lastUpdate;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public String getStatus(){
		return status;
	}

	public String getTrainNumber(){
		return trainNumber;
	}

	/**
	 * Nested coaches print through the list's own toString, one CoachesItem block each.
	 */
	@Override
 	public String toString(){
		return 
			"CoachPositionBean{" + 
			"status = '" + status + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			",trainNumber = '" + trainNumber + '\'' +
			",lastUpdate = '" + lastUpdate + '\'' +
			",coaches = '" + coaches + '\'' +
			"}";
		}
}
