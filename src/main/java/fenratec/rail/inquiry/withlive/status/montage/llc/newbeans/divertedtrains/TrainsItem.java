/*
 * One entry of DivertedTrainsBean's Trains list, holding eight string fields that Gson fills from
 * their JSON keys. These are the train's number, name, type, start date, source and destination,
 * plus the two diversion endpoints.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.divertedtrains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrainsItem implements Serializable {

	@SerializedName("StartDate")
	public String startDate;

	@SerializedName("Destination")
	public String destination;

	@SerializedName("TrainNumber")
	public String trainNumber;

	/**
	 * Paired with divertedTo, but either one may be null on its own if the reply omits that key.
	 */
	@SerializedName("DivertedFrom")
	public String divertedFrom;

	@SerializedName("TrainName")
	public String trainName;

	@SerializedName("TrainType")
	public String trainType;

	@SerializedName("Source")
	public String source;

	@SerializedName("DivertedTo")
	public String divertedTo;

	public String getStartDate(){
		return startDate;
	}

	public String getDestination(){
		return destination;
	}

	public String getTrainNumber(){
		return trainNumber;
	}

	public String getDivertedFrom(){
		return divertedFrom;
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

	public String getDivertedTo(){
		return divertedTo;
	}

	/**
	 * Prints all eight fields in declaration order, so the two diversion fields are not next to
	 * each other in the output.
	 */
	@Override
 	public String toString(){
		return 
			"TrainsItem{" + 
			"startDate = '" + startDate + '\'' + 
			",destination = '" + destination + '\'' + 
			",trainNumber = '" + trainNumber + '\'' + 
			",divertedFrom = '" + divertedFrom + '\'' + 
			",trainName = '" + trainName + '\'' + 
			",trainType = '" + trainType + '\'' + 
			",source = '" + source + '\'' + 
			",divertedTo = '" + divertedTo + '\'' + 
			"}";
		}
}
