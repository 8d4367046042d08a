/*
 * One coach entry in CoachPositionBean's list, holding the serial number, number, code and name as
 * strings that Gson fills from their JSON keys.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.coachposition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoachesItem implements Serializable {

	/**
	 * Stored as a string, so sorting on it compares text: "10" sorts before "9".
	 */
	@SerializedName("SerialNo")
	public String serialNo;

	@SerializedName("Number")
	public String number;

	@SerializedName("Code")
	public String code;

	@SerializedName("Name")
	public String name;

	public String getCode(){
		return code;
	}

	public String getName(){
		return name;
	}

	public String getNumber(){
		return number;
	}

	public String getSerialNo(){
		return serialNo;
	}

	@Override
 	public String toString(){
		return 
			"CoachesItem{" + 
			"serialNo = '" + serialNo + '\'' + 
			",number = '" + number + '\'' + 
			",code = '" + code + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
