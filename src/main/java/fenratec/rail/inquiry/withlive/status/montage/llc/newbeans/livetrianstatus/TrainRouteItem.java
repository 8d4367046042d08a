/*
 * Holds one stop of the TrainRoute list in a live status response, with the same ten keys as
 * CurrentStation: serial number, station code and name, day, scheduled and actual arrival and
 * departure, and the two delays. Every field is a string filled by Gson and left null when its key
 * is absent. Only getters are defined, though the public fields can also be set directly.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.livetrianstatus;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrainRouteItem implements Serializable
{

	@SerializedName("ActualArrival")
	public String actualArrival;

	@SerializedName("ActualDeparture")
	public String actualDeparture;

	@SerializedName("Day")
	public String day;

	@SerializedName("DelayInArrival")
	public String delayInArrival;

	@SerializedName("DelayInDeparture")
	public String delayInDeparture;

	@SerializedName("ScheduleArrival")
	public String scheduleArrival;

	@SerializedName("ScheduleDeparture")
	public String scheduleDeparture;

	/**
	 * List order comes from the JSON array. This value is text and is not used here to order
	 * stops; compared as strings, "10" comes before "2".
	 */
	@SerializedName("SerialNo")
	public String serialNo;

	@SerializedName("StationCode")
	public String stationCode;

	@SerializedName("StationName")
	public String stationName;

	public String getActualArrival(){
		return actualArrival;
	}

	public String getActualDeparture(){
		return actualDeparture;
	}

	public String getDay(){
		return day;
	}

	public String getDelayInArrival(){
		return delayInArrival;
	}

	public String getDelayInDeparture(){
		return delayInDeparture;
	}

	public String getScheduleArrival(){
		return scheduleArrival;
	}

	public String getScheduleDeparture(){
		return scheduleDeparture;
	}

	public String getSerialNo(){
		return serialNo;
	}

	public String getStationCode(){
		return stationCode;
	}

	public String getStationName(){
		return stationName;
	}

	@Override
 	public String toString(){
		return 
			"TrainRouteItem{" + 
			"actualArrival = '" + actualArrival + '\'' + 
			",serialNo = '" + serialNo + '\'' + 
			",stationName = '" + stationName + '\'' + 
			",delayInArrival = '" + delayInArrival + '\'' + 
			",scheduleArrival = '" + scheduleArrival + '\'' + 
			",delayInDeparture = '" + delayInDeparture + '\'' + 
			",scheduleDeparture = '" + scheduleDeparture + '\'' + 
			",actualDeparture = '" + actualDeparture + '\'' + 
			",stationCode = '" + stationCode + '\'' + 
			",day = '" + day + '\'' + 
			"}";
		}
}
