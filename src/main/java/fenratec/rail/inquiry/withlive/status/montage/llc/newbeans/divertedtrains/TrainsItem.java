package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.divertedtrains;

import e.c.d.b0.b_2;

import java.io.Serializable;

/**
 * Adds divertedFrom and divertedTo to the fields of the cancelled-train item. The two classes
 * share no supertype, so code handling both must treat them separately.
 */
public class TrainsItem implements Serializable {

	@b_2("StartDate")
	public String startDate;

	@b_2("Destination")
	public String destination;

	@b_2("TrainNumber")
	public String trainNumber;

	@b_2("DivertedFrom")
	public String divertedFrom;

	@b_2("TrainName")
	public String trainName;

	@b_2("TrainType")
	public String trainType;

	@b_2("Source")
	public String source;

	@b_2("DivertedTo")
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
	 * Prints fields in declaration order, each quoted, so a null shows as 'null'.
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
