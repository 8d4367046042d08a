/*
 * Holds the train details inside a TrainRoutePOJO: number and name as strings, plus lists of this
 * package's ClassesItem and DaysItem. Gson builds those lists element by element from the classes
 * and days arrays. There is no toString, and both lists stay null when their keys are absent.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.beans.train_route_json_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Train implements Serializable {

	@SerializedName("number")
	public String number;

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
}
