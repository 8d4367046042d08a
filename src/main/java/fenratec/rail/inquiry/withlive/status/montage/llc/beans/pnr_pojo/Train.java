/*
 * Holds the train details inside a PNRPOJO response: number and name as strings, plus the lists of
 * classes and days. Gson builds each list element as a ClassesItem or DaysItem of this package.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.beans.pnr_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Train implements Serializable {

	@SerializedName("number")
	public String number;

	/**
	 * This list and days are null, not empty, when their keys are absent from the JSON.
	 */
	@SerializedName("classes")
	public List<ClassesItem> classes;

	@SerializedName("name")
	public String name;

	@SerializedName("days")
	public List<DaysItem> days;

	public List<ClassesItem>
	getClasses() {
		return classes;
	}
	public List<DaysItem>
	getDays() {
		return days;
	}
	public String
	getName() {
		return name;
	}
	public String
	getNumber() {
		return number;
	}

	public void
	setClasses(List<ClassesItem> classes) {
		this.classes = classes;
	}
	public void
	setDays(List<DaysItem> days) {
		this.days = days;
	}
	public void
	setName(String name) {
		this.name = name;
	}
	public void
	setNumber(String number) {
		this.number = number;
	}

	@Override
	public String
	toString() {
		// Prints both lists through List.toString, which uses each element's own toString.
		return
				"Train{"
						+ "number = '" + number + '\''
						+ ",classes = '" + classes + '\''
						+ ",name = '" + name + '\''
						+ ",days = '" + days + '\''
						+ "}";
	}
}
