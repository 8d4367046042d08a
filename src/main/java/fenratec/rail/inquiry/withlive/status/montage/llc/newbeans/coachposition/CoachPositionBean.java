/*
 * Holds a decoded reply for one train number: a status, a response code, a last-update stamp and
 * an ordered list of CoachesItem. Gson fills each field from its @SerializedName key.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.coachposition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CoachPositionBean implements Serializable {

	/**
	 * Gson keeps the JSON array order, so the coaches appear in the same order the reply lists
	 * them.
	 */
	@SerializedName("Coaches")
	public List<CoachesItem> coaches;

	@SerializedName("Status")
	public String status;

	@SerializedName("ResponseCode")
	public String responseCode;

	@SerializedName("TrainNumber")
	public String trainNumber;

	@SerializedName("LastUpdate")
	public String lastUpdate;

	/**
	 * Returns the stored list itself, so any change the caller makes shows up in this bean.
	 */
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
