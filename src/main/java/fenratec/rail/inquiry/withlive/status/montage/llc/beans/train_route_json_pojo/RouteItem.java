package fenratec.rail.inquiry.withlive.status.montage.llc.beans.train_route_json_pojo;

import e.c.d.b0.b_2;

import java.io.Serializable;

public class RouteItem implements Serializable {

	/**
	 * The int fields read 0 when unset, so a zero distance, halt, day or no may mean the value was
	 * absent.
	 */
	@b_2("distance")
	public int distance;

	/**
	 * Kept as a string. Nothing here parses or checks its format.
	 */
	@b_2("scharr")
	public String scharr;

	@b_2("halt")
	public int halt;

	@b_2("schdep")
	public String schdep;

	@b_2("day")
	public int day;

	@b_2("no")
	public int no;

	/**
	 * Station must be Serializable for this bean to serialize.
	 */
	@b_2("station")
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
