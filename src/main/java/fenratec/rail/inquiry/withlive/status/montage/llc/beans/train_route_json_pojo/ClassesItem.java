/*
 * Holds one class entry of a train in a route response, with the available, code and name keys
 * read by Gson as strings. It has the same fields as the pnr_pojo class of the same name but no
 * toString, so printing it gives the default Object form.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.beans.train_route_json_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassesItem implements Serializable {

	@SerializedName("available")
	public String available;

	@SerializedName("code")
	public String code;

	@SerializedName("name")
	public String name;

	public String
	getAvailable() {
		return available;
	}
	public String
	getCode() {
		return code;
	}
	public String
	getName() {
		return name;
	}

	public void
	setAvailable(String available) {
		this.available = available;
	}
	public void
	setCode(String code) {
		this.code = code;
	}
	public void
	setName(String name) {
		this.name = name;
	}
}
