/*
 * Holds the station record that the live status response reports under CurrentStation. Gson maps
 * ten keys to string fields: the serial number, code and name of the station, its day value, the
 * scheduled and actual arrival and departure, and the arrival and departure delays. The key set
 * matches TrainRouteItem exactly, but the two are separate types. A value of one cannot be passed
 * where the other is expected without copying its fields.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.livetrianstatus;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CurrentStation implements Serializable
{

	@SerializedName("ActualArrival")
	public String actualArrival;

	@SerializedName("ActualDeparture")
	public String actualDeparture;

	@SerializedName("Day")
	public String day;

	/**
	 * Delays are kept as the raw text sent; no arithmetic between scheduled and actual times is
	 * done here.
	 */
	@SerializedName("DelayInArrival")
	public String delayInArrival;

	@SerializedName("DelayInDeparture")
	public String delayInDeparture;

	@SerializedName("ScheduleArrival")
	public String scheduleArrival;

	@SerializedName("ScheduleDeparture")
	public String scheduleDeparture;

	/**
	 * This is a string, so sorting by it is lexical: "10" sorts before "9".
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
			"CurrentStation{" + 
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
