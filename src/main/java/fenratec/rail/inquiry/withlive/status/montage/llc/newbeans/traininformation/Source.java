/*
 * Gson-mapped holder for the source part of a train-information response, with the same "Arrival"
 * and "Code" keys and shape as Destination; the getters and toString only read the fields.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.traininformation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Source implements Serializable{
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
			"Source{" + 
			"arrival = '" + arrival + '\'' + 
			",code = '" + code + '\'' + 
			"}";
		}
}
