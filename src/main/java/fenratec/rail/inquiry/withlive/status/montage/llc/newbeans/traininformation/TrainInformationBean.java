/*
 * Gson target for a whole train-information response, with top-level JSON keys mapped onto public
 * fields and the nested "Source" and "Destination" objects parsed into their own beans. The
 * getters only return the fields, and toString embeds the two nested beans' own toString output.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.traininformation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrainInformationBean implements Serializable{

	@SerializedName("Destination")
	public Destination destination;

	/**
	 * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a string,
	 * number, map or list, instead of failing on a fixed type.
	 */
	@SerializedName("Message")
	public Object message;

	@SerializedName("ResponseCode")
	public String responseCode;

	@SerializedName("Source")
	public Source source;

	@SerializedName("Status")
	public String status;

	@SerializedName("TrainName")
	public String trainName;

	@SerializedName("TrainNo")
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
