package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.traininformation;

import e.c.d.b0.b_2;

import java.io.Serializable;

/**
 * All fields are public and any of them may be null. toString wraps nested objects in quotes and
 * prints their own toString output.
 */
public class TrainInformationBean implements Serializable{

	@b_2("Destination")
	public Destination destination;

	/**
	 * Typed as Object, so callers must check the runtime type before using it.
	 */
	@b_2("Message")
	public Object message;

	@b_2("ResponseCode")
	public String responseCode;

	@b_2("Source")
	public Source source;

	@b_2("Status")
	public String status;

	@b_2("TrainName")
	public String trainName;

	@b_2("TrainNo")
	public String trainNo;

	public Destination getDestination(){
		return destination;
	}

	public Object getMessage(){
		return message;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public Source getSource(){
		return source;
	}

	public String getStatus(){
		return status;
	}

	public String getTrainName(){
		return trainName;
	}

	public String getTrainNo(){
		return trainNo;
	}

	@Override
 	public String toString(){
		return 
			"TrainInformationBean{" + 
			"status = '" + status + '\'' + 
			",destination = '" + destination + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			",message = '" + message + '\'' + 
			",trainNo = '" + trainNo + '\'' + 
			",trainName = '" + trainName + '\'' + 
			",source = '" + source + '\'' + 
			"}";
		}
}
