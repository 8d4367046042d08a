/*
 * Top-level Gson target for a Janshatabdi train list response, with the same keys as the heritage
 * bean: LastUpdate, ResponseCode, Status and TotalTrain as strings, and Trains as a list. The
 * unqualified TrainsItem resolves to the class in this package, which has no Days field, so Gson
 * skips a Days key in the JSON.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.janshatabditrains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JanshatabdiTriansBean implements Serializable
{

	@SerializedName("LastUpdate")
	public String lastUpdate;

	@SerializedName("ResponseCode")
	public String responseCode;

	@SerializedName("Status")
	public String status;

	@SerializedName("TotalTrain")
	public String totalTrain;

	@SerializedName("Trains")
	public List<TrainsItem> trains;


	public String getLastUpdate(){
		return lastUpdate;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public String getStatus(){
		return status;
	}

	public String getTotalTrain(){
		return totalTrain;
	}

	public List<TrainsItem> getTrains(){
		return trains;
	}

	@Override
 	public String toString(){
		return 
			"JanshatabdiTriansBean{" + 
			"trains = '" + trains + '\'' + 
			",status = '" + status + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			",lastUpdate = '" + lastUpdate + '\'' + 
			",totalTrain = '" + totalTrain + '\'' + 
			"}";
		}
}
