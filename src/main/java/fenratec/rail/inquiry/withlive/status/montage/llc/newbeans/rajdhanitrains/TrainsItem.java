/*
 * Describes one train inside a Rajdhani response's Trains array. Gson copies each JSON key named
 * in an @SerializedName into the matching public String, leaving null for keys the JSON omits.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.rajdhanitrains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrainsItem implements Serializable {

	/**
	 * Arrival and Departure stay as the raw text sent in the JSON, and nothing here parses them
	 * into time types, so any ordering or arithmetic on them needs parsing by the caller.
	 */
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

	public String getArrival() {
		return arrival;
	}

	public String getDeparture() {
		return departure;
	}

	public String getDestination() {
		return destination;
	}

	public String getSource() {
		return source;
	}

	public String getTrainName() {
		return trainName;
	}

	public String getTrainNumber() {
		return trainNumber;
	}

	@Override
	public String toString() {
		return "TrainsItem{" + 
			"destination = '" + destination + '\'' + 
			",trainNumber = '" + trainNumber + '\'' + 
			",trainName = '" + trainName + '\'' + 
			",departure = '" + departure + '\'' + 
			",arrival = '" + arrival + '\'' + 
			",source = '" + source + '\'' + 
			"}";
		}
}
