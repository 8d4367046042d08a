/*
 * Holds the journey class code and name that Gson reads from the code and name keys.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.beans.pnr_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JourneyClass implements Serializable {

	@SerializedName("code")
	public String code;

	/**
	 * Typed as Object, so Gson stores whatever JSON value arrives: a string becomes a String, a
	 * number a Double, an object a map, and null stays null.
	 */
	@SerializedName("name")
	public Object name;

	public String
	getCode() {
		return code;
	}
	public Object
	getName() {
		return name;
	}

	public void
	setCode(String code) {
		this.code = code;
	}
	public void
	setName(Object name) {
		this.name = name;
	}

	@Override
	public String
	toString() {
		return
				"JourneyClass{"
						+ "code = '" + code + '\''
						+ ",name = '" + name + '\''
						+ "}";
	}
}
