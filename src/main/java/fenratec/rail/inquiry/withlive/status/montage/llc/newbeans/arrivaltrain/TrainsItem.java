/*
 * One entry of ArrivalTrainBean's Trains list. It carries the number, name, platform and delay,
 * plus the scheduled and expected arrival and departure times, all as strings taken straight from
 * JSON by Gson.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.arrivaltrain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrainsItem implements Serializable {

	@SerializedName("ExpectedDeparture")
	public String expectedDeparture;

	@SerializedName("Number")
	public String number;

	@SerializedName("Platform")
	public String platform;

	@SerializedName("ExpectedArrival")
	public String expectedArrival;

	@SerializedName("ScheduleArrival")
	public String scheduleArrival;

	@SerializedName("ScheduleDeparture")
	public String scheduleDeparture;

	/**
	 * Kept as text, so a caller that wants arithmetic must parse it and handle null when the key
	 * is missing.
	 */
	@SerializedName("Delay")
	public String delay;

	@SerializedName("Name")
	public String name;

	public String getDelay(){
		return delay;
	}

	public String getExpectedArrival(){
		return expectedArrival;
	}

	public String getExpectedDeparture(){
		return expectedDeparture;
	}

	public String getName(){
		return name;
	}

	public String getNumber(){
		return number;
	}

	public String getPlatform(){
		return platform;
	}

	public String getScheduleArrival(){
		return scheduleArrival;
	}

	public String getScheduleDeparture(){
		return scheduleDeparture;
	}

	/**
	 * Lists the fields in declaration order, and null values print as null.
	 */
	@Override
 	public String toString(){
		return 
			"TrainsItem{" + 
			"expectedDeparture = '" + expectedDeparture + '\'' + 
			",number = '" + number + '\'' + 
			",platform = '" + platform + '\'' + 
			",expectedArrival = '" + expectedArrival + '\'' + 
			",scheduleArrival = '" + scheduleArrival + '\'' + 
			",scheduleDeparture = '" + scheduleDeparture + '\'' + 
			",delay = '" + delay + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
