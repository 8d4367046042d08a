package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.coachposition;

import e.c.d.b0.b_2;

import java.io.Serializable;

/**
 * SerialNo is a string, so sorting it as text puts "10" before "2". Parse it first for numeric
 * order.
 */
public class CoachesItem implements Serializable {

	@b_2("SerialNo")
	public String serialNo;

	@b_2("Number")
	public String number;

	@b_2("Code")
	public String code;

	@b_2("Name")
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
