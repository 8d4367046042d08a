/*
 * Gson-mapped holder for the destination part of a train-information response: the JSON keys
 * "Arrival" and "Code" fill the public fields, which the getters and toString read back unchanged.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.traininformation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Destination implements Serializable{
	@SerializedName("Arrival")
	public String arrival;

	@SerializedName("Code")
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
