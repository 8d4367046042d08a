package fenratec.rail.inquiry.withlive.status.montage.llc.beans.train_route_json_pojo;

import e.c.d.b0.b_2;

import java.io.Serializable;

/**
 * Same fields as the pnr_pojo ClassesItem but a separate type. It has no toString, so it prints in
 * the default Object form.
 */
public class ClassesItem implements Serializable {

	@b_2("available")
	public String available;

	@b_2("code")
	public String code;

	@b_2("name")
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
