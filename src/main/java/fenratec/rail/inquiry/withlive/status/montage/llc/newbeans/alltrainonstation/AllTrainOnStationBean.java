package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.alltrainonstation;

import e.c.d.b0.b_2;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one station response. Trains uses this package's TrainsItem, not the same-named classes in
 * sibling packages.
 */
public class AllTrainOnStationBean implements Serializable {

	@b_2("Message")
	public Object message;

	@b_2("ResponseCode")
	public String responseCode;

	@b_2("Status")
	public String status;

	@b_2("Trains")
	public List<TrainsItem> trains;

	/**
	 * Typed Object, unlike ArrivalTrainBean's String, so callers must check the runtime type
	 * before casting.
	 */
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
