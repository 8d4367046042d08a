/*
 * Holds one stop of a train route as read by Gson: its station, the scharr and schdep strings, and
 * the numeric distance, halt, day and no values.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.beans.train_route_json_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RouteItem implements Serializable {

	/**
	 * The int fields distance, halt, day and no default to 0 when their keys are missing, so a 0
	 * cannot be told apart from an absent value.
	 */
	@SerializedName("distance")
	public int distance;

	@SerializedName("scharr")
	public String scharr;

	@SerializedName("halt")
	public int halt;

	@SerializedName("schdep")
	public String schdep;

	@SerializedName("day")
	public int day;

	@SerializedName("no")
	public int no;

	/**
	 * Built by Gson from the nested station object, and null when the key is absent.
	 */
	@SerializedName("station")
	public Station station;

	public int
	getDay() {
		return day;
	}
	public int
	getDistance() {
		return distance;
	}
	public int
	getHalt() {
		return halt;
	}
	public int
	getNo() {
		return no;
	}
	public String
	getScharr() {
		return scharr;
	}
	public String
	getSchdep() {
		return schdep;
	}
	public Station
	getStation() {
		return station;
	}

	public void
	setDay(int day) {
		this.day = day;
	}
	public void
	setDistance(int distance) {
		this.distance = distance;
	}
	public void
	setHalt(int halt) {
		this.halt = halt;
	}
	public void
	setNo(int no) {
		this.no = no;
	}
	public void
	setScharr(String scharr) {
		this.scharr = scharr;
	}
	public void
	setSchdep(String schdep) {
		this.schdep = schdep;
	}
	public void
	setStation(Station station) {
		this.station = station;
	}
}
