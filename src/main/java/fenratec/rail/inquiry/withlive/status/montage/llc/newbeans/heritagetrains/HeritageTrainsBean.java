/*
 * Top-level Gson target for a heritage train list response. The keys LastUpdate, ResponseCode,
 * Status and TotalTrain land in string fields. The Trains array becomes a list of TrainsItem from
 * this package, and each of those carries its own Days list. Keys missing from the JSON leave
 * their field null.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.heritagetrains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HeritageTrainsBean implements Serializable
{

	@SerializedName("LastUpdate")
	public String lastUpdate;

	@SerializedName("ResponseCode")
	public String responseCode;

	@SerializedName("Status")
	public String status;

	/**
	 * Stored as text; nothing here parses it or compares it with the size of trains.
	 */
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
			"HeritageTrainsBean{" + 
			"trains = '" + trains + '\'' + 
			",status = '" + status + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			",lastUpdate = '" + lastUpdate + '\'' + 
			",totalTrain = '" + totalTrain + '\'' + 
			"}";
		}
}
