/*
 * Describes one rescheduled train from the Trains array: Gson fills ten public String fields from
 * the JSON keys named in their @SerializedName annotations. Dates and times arrive as separate
 * strings, so a caller wanting one combined value must join StartDate with StartTime, or
 * RescheduledDate with RescheduledTime, itself.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.rescheduledtrain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrainsItem implements Serializable {

	@SerializedName("StartDate")
	public String startDate;

	@SerializedName("Destination")
	public String destination;

	@SerializedName("TrainNumber")
	public String trainNumber;

	@SerializedName("RescheduledDate")
	public String rescheduledDate;

	@SerializedName("TrainName")
	public String trainName;

	@SerializedName("RescheduledTime")
	public String rescheduledTime;

	@SerializedName("StartTime")
	public String startTime;

	@SerializedName("TrainType")
	public String trainType;

	/**
	 * RescheduledBy is kept as whatever text the JSON carries; nothing here interprets it as a
	 * duration or number.
	 */
	@SerializedName("RescheduledBy")
	public String rescheduledBy;

	@SerializedName("Source")
	public String source;

	/**
	 * Getters follow alphabetical order rather than field order, but each just returns its field,
	 * null when the key was absent.
	 */
	public String getDestination() {
		return destination;
	}

	public String getRescheduledBy() {
		return rescheduledBy;
	}

	public String getRescheduledDate() {
		return rescheduledDate;
	}

	public String getRescheduledTime() {
		return rescheduledTime;
	}

	public String getSource() {
		return source;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getTrainName() {
		return trainName;
	}

	public String getTrainNumber() {
		return trainNumber;
	}

	public String getTrainType() {
		return trainType;
	}

	@Override
	public String toString() {
		return "TrainsItem{" + 
			"startDate = '" + startDate + '\'' + 
			",destination = '" + destination + '\'' + 
			",trainNumber = '" + trainNumber + '\'' + 
			",rescheduledDate = '" + rescheduledDate + '\'' + 
			",trainName = '" + trainName + '\'' + 
			",rescheduledTime = '" + rescheduledTime + '\'' + 
			",startTime = '" + startTime + '\'' + 
			",trainType = '" + trainType + '\'' + 
			",rescheduledBy = '" + rescheduledBy + '\'' + 
			",source = '" + source + '\'' + 
			"}";
		}
}
