/*
 * Holds a decoded reply with a status, a response code, a message and a list of trains. Gson fills
 * the public fields from the JSON keys named in @SerializedName.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.arrivaltrain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ArrivalTrainBean implements Serializable {

	@SerializedName("Message")
	public String message;

	@SerializedName("ResponseCode")
	public String responseCode;

	@SerializedName("Status")
	public String status;

	/**
	 * Resolves to the TrainsItem of this package, whose fields differ from the same-named classes
	 * in the other packages.
	 */
	@SerializedName("Trains")
	public List<TrainsItem> trains;

	public String getMessage(){
		return message;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public String getStatus(){
		return status;
	}

	public List<TrainsItem> getTrains() {
		return trains;
	}

	@Override
 	public String toString(){
		return 
			"ArrivalTrainBean{" + 
			"status = '" + status + '\'' +
			",trains = '" + trains + '\'' +
			",responseCode = '" + responseCode + '\'' +
			",message = '" + message + '\'' + 
			"}";
		}
}
