/*
 * Holds one parsed PNR lookup response: Gson maps each JSON key named in an @SerializedName onto
 * the matching public field, and the Passangers array becomes PassangersItem objects, one per
 * entry. Every scalar, including dates and class, arrives as an unparsed String. The getters hand
 * back the stored references, so changes made to the returned list show up in this bean.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.pnrcheck;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PNRCheckBean implements Serializable {

	@SerializedName("ChatPrepared")
	public String chatPrepared;

	@SerializedName("From")
	public String from;

	@SerializedName("JourneyClass")
	public String journeyClass;

	@SerializedName("JourneyDate")
	public String journeyDate;

	/**
	 * The annotation value must match the key exactly as the JSON spells it, so changing this
	 * spelling would stop Gson from filling the list.
	 */
	@SerializedName("Passangers")
	public List<PassangersItem> passangers;

	@SerializedName("PnrNumber")
	public String pnrNumber;

	@SerializedName("ResponseCode")
	public String responseCode;

	@SerializedName("Status")
	public String status;

	@SerializedName("To")
	public String to;

	@SerializedName("TrainName")
	public String trainName;

	@SerializedName("TrainNumber")
	public String trainNumber;

	public String getChatPrepared() {
		return chatPrepared;
	}

	public String getFrom() {
		return from;
	}

	public String getJourneyClass() {
		return journeyClass;
	}

	public String getJourneyDate() {
		return journeyDate;
	}

	public List<PassangersItem> getPassangers() {
		return passangers;
	}

	public String getPnrNumber() {
		return pnrNumber;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public String getStatus() {
		return status;
	}

	public String getTo() {
		return to;
	}

	public String getTrainName() {
		return trainName;
	}

	public String getTrainNumber() {
		return trainNumber;
	}

	@Override
	public String toString() {
		// Nested passengers print through the list's toString, which calls PassangersItem.toString
		// for each entry.
		return "PNRCheckBean{" + 
			"status = '" + status + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			",trainNumber = '" + trainNumber + '\'' + 
			",passangers = '" + passangers + '\'' + 
			",pnrNumber = '" + pnrNumber + '\'' + 
			",trainName = '" + trainName + '\'' + 
			",chatPrepared = '" + chatPrepared + '\'' + 
			",journeyClass = '" + journeyClass + '\'' + 
			",from = '" + from + '\'' + 
			",to = '" + to + '\'' + 
			",journeyDate = '" + journeyDate + '\'' + 
			"}";
		}
}
