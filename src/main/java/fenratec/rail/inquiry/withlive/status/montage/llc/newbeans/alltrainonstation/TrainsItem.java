/*
 * One train entry inside AllTrainOnStationBean's Trains list. Gson fills the six public string
 * fields from the matching JSON keys and leaves a field null when its key is absent.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.alltrainonstation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrainsItem implements Serializable {

	@SerializedName("Destination")
	public String destination;

	/**
	 * Times are kept as the raw JSON strings. Nothing here parses or checks their format, so
	 * callers must interpret them.
	 */
	@SerializedName("ArrivalTime")
	public String arrivalTime;

	@SerializedName("Source")
	public String source;

	@SerializedName("TrainName")
	public String trainName;

	@SerializedName("TrainNo")
	public String trainNo;

	@SerializedName("DepartureTime")
	public String departureTime;

	public String getDestination(){
		return destination;
	}

	public String getArrivalTime(){
		return arrivalTime;
	}

	public String getSource(){
		return source;
	}

	public String getTrainName(){
		return trainName;
	}

	public String getTrainNo(){
		return trainNo;
	}

	public String getDepartureTime(){
		return departureTime;
	}

	/**
	 * Prints the fields in an order different from their declaration, and a null field shows as
	 * the text null.
	 */
	@Override
 	public String toString(){
		return 
			"TrainsItem{" + 
			"destination = '" + destination + '\'' + 
			",departureTime = '" + departureTime + '\'' + 
			",trainNo = '" + trainNo + '\'' + 
			",trainName = '" + trainName + '\'' +
			",source = '" + source + '\'' +
			",arrivalTime = '" + arrivalTime + '\'' +
			"}";
		}
}
