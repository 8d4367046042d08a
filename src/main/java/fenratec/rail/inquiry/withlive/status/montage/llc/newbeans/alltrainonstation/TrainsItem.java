package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.alltrainonstation;

import e.c.d.b0.b_2;

import java.io.Serializable;

/**
 * All times are kept as plain strings, so any ordering or arithmetic on them needs parsing by the
 * caller.
 */
public class TrainsItem implements Serializable {

	@b_2("Destination")
	public String destination;

	@b_2("ArrivalTime")
	public String arrivalTime;

	@b_2("Source")
	public String source;

	@b_2("TrainName")
	public String trainName;

	@b_2("TrainNo")
	public String trainNo;

	@b_2("DepartureTime")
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
	 * Null fields print as the word null inside quotes, e.g. trainNo = 'null'.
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
