/*
 * One entry of CancelledTrainBean's Trains list. Gson fills its six string fields from their JSON
 * keys, and it offers plain getters and a toString that prints all six.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.cancelledtrain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrainsItem implements Serializable {

	/**
	 * Kept as the raw JSON string, and nothing here parses it as a date.
	 */
	@SerializedName("StartDate")
	public String startDate;

	@SerializedName("Destination")
	public String destination;

	@SerializedName("TrainNumber")
	public String trainNumber;

	@SerializedName("TrainName")
	public String trainName;

	@SerializedName("TrainType")
	public String trainType;

	@SerializedName("Source")
	public String source;

	public String getStartDate(){
		return startDate;
	}

	public String getDestination(){
		return destination;
	}

	public String getTrainNumber(){
		return trainNumber;
	}

	public String getTrainName(){
		return trainName;
	}

	public String getTrainType(){
		return trainType;
	}

	public String getSource(){
		return source;
	}

	/**
	 * The List.toString call in CancelledTrainBean invokes this for each entry, so its output
	 * appears nested inside the bean's text.
	 */
	@Override
 	public String toString(){
		return 
			"TrainsItem{" + 
			"startDate = '" + startDate + '\'' +
			",destination = '" + destination + '\'' +
			",trainNumber = '" + trainNumber + '\'' +
			",trainName = '" + trainName + '\'' +
			",trainType = '" + trainType + '\'' +
			",source = '" + source + '\'' + 
			"}";
		}
}
