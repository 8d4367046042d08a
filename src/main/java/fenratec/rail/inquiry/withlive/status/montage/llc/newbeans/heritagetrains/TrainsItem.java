/*
 * Describes one train in the heritage list. Gson fills six string fields from TrainName,
 * TrainNumber, Source, Destination, Departure and Arrival, and turns the Days array into DaysItem
 * objects from this package.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.heritagetrains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TrainsItem implements Serializable
{

	@SerializedName("Arrival")
	public String arrival;

	/**
	 * Null when the response has no Days key; an empty JSON array gives an empty list instead.
	 */
	@SerializedName("Days")
	public List<DaysItem> days;

	@SerializedName("Departure")
	public String departure;

	@SerializedName("Destination")
	public String destination;

	@SerializedName("Source")
	public String source;

	@SerializedName("TrainName")
	public String trainName;

	@SerializedName("TrainNumber")
	public String trainNumber;

	public String getArrival(){
		return arrival;
	}

	public List<DaysItem> getDays(){
		return days;
	}

	public String getDeparture(){
		return departure;
	}

	public String getDestination(){
		return destination;
	}

	public String getSource(){
		return source;
	}

	public String getTrainName(){
		return trainName;
	}

	public String getTrainNumber(){
		return trainNumber;
	}

	@Override
 	public String toString(){
		return 
			"TrainsItem{" + 
			"destination = '" + destination + '\'' + 
			",trainNumber = '" + trainNumber + '\'' + 
			",trainName = '" + trainName + '\'' + 
			",departure = '" + departure + '\'' + 
			",days = '" + days + '\'' + 
            ",arrival = '" + arrival + '\'' + 
			",source = '" + source + '\'' + 
			"}";
		}
}
