/*
 * Holds a decoded reply carrying a status, a response code, a message and a list of trains. Gson
 * maps each JSON key named in @SerializedName onto its public field, and Trains becomes a list of
 * this package's TrainsItem.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.alltrainonstation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllTrainOnStationBean implements Serializable {

	/**
	 * Typed as Object, so Gson keeps whatever JSON type arrives here, such as a string or a nested
	 * object.
	 */
	@SerializedName("Message")
	public Object message;

	@SerializedName("ResponseCode")
	public String responseCode;

	@SerializedName("Status")
	public String status;

	@SerializedName("Trains")
	public List<TrainsItem> trains;

	public Object getMessage(){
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
			"AllTrainOnStationBean{" + 
			"status = '" + status + '\'' +
			",trains = '" + trains + '\'' +
			",responseCode = '" + responseCode + '\'' +
			",message = '" + message + '\'' + 
			"}";
		}
}
