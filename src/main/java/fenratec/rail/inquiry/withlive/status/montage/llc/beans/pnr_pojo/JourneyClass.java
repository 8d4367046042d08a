package fenratec.rail.inquiry.withlive.status.montage.llc.beans.pnr_pojo;

import e.c.d.b0.b_2;

import java.io.Serializable;

public class JourneyClass implements Serializable {

	@b_2("code")
	public String code;

	/**
	 * Typed as Object, so any value fits. Java serialization of this bean throws if it holds a
	 * non-Serializable value.
	 */
	@b_2("name")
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
