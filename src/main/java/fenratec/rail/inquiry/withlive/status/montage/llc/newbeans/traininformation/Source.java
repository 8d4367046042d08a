package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.traininformation;

import e.c.d.b0.b_2;

import java.io.Serializable;

/**
 * Same shape as Destination, kept as a separate type so the two ends of a route cannot be swapped.
 */
public class Source implements Serializable{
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
			"Source{" + 
			"arrival = '" + arrival + '\'' + 
			",code = '" + code + '\'' + 
			"}";
		}
}
