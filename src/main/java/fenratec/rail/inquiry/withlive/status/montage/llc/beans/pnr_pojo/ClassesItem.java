/*
 * Holds one class entry of a train, as Gson reads it from JSON. Gson fills the three string fields
 * through the keys named in @SerializedName, and the getters and setters only read and write those
 * public fields.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.beans.pnr_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassesItem implements Serializable {

	@SerializedName("code")
	public String code;

	@SerializedName("available")
	public String available;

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
	setName(String
			name) {
		this.name =
				name;
	}

	@Override
	public String
	toString() {
		// A null field prints as 'null' inside the quotes, so an absent key and the literal text
		// null look the same here.
		return
				"ClassesItem{"
						+ "code = '" + code + '\''
						+ ",available = '" + available + '\''
						+ ",name = '" + name + '\''
						+ "}";
	}
}
