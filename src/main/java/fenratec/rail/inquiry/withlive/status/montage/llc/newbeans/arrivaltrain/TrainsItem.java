package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.arrivaltrain;

import e.c.d.b0.b_2;

import java.io.Serializable;

/**
 * Scheduled and expected times sit side by side as strings, and delay is a string too, so nothing
 * here compares them numerically.
 */
public class TrainsItem implements Serializable {

	@b_2("ExpectedDeparture")
	public String expectedDeparture;

	@b_2("Number")
	public String number;

	@b_2("Platform")
	public String platform;

	@b_2("ExpectedArrival")
	public String expectedArrival;

	@b_2("ScheduleArrival")
	public String scheduleArrival;

	@b_2("ScheduleDeparture")
	public String scheduleDeparture;

	@b_2("Delay")
	public String delay;

	@b_2("Name")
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
	 * Prints every field, so a field added to the class must be added here too to keep the output
	 * complete.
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
