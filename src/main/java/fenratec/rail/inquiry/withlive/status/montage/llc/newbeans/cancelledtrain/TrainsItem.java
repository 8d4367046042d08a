package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.cancelledtrain;

import e.c.d.b0.b_2;

import java.io.Serializable;

/**
 * Shares its simple name with the TrainsItem classes in sibling packages but has different fields.
 * An import from the wrong package still compiles where only shared getters like getTrainName are
 * used.
 */
public class TrainsItem implements Serializable {

	@b_2("StartDate")
	public String startDate;

	@b_2("Destination")
	public String destination;

	@b_2("TrainNumber")
	public String trainNumber;

	@b_2("TrainName")
	public String trainName;

	@b_2("TrainType")
	public String trainType;

	@b_2("Source")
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
