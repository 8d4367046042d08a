package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.traininformation;

import e.c.d.b0.b_2;

import java.io.Serializable;

/**
 * Serializable like its enclosing TrainInformationBean; either field stays null when nothing
 * assigns it.
 */
public class Destination implements Serializable{
	@b_2("Arrival")
	public String arrival;

	@b_2("Code")
	public String code;

	public String getArrival(){
		return arrival;
	}

	public String getCode(){
		return code;
	}

	@Override
 	public String toString(){
		return 
			"Destination{" + 
			"arrival = '" + arrival + '\'' + 
			",code = '" + code + '\'' + 
			"}";
		}
}
