/*
 * Describes one train in the Janshatabdi list: six string fields filled by Gson from TrainName,
 * TrainNumber, Source, Destination, Departure and Arrival, with no nested objects.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.janshatabditrains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrainsItem implements Serializable
{

	@SerializedName("Arrival")
	public String arrival;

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
            ",arrival = '" + arrival + '\'' +
			",source = '" + source + '\'' + 
			"}";
		}
}
