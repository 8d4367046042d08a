/*
 * Top-level record of one lookup response, which Gson fills from JSON. Each snake_case key in
 * @SerializedName maps to a field, and the nested passengers, stations, class and train values are
 * built from their own classes. Callers read it through the getters or the public fields directly.
 * The setters only overwrite a field, storing the given reference with no checks. A key missing
 * from the JSON leaves its field at the Java default: null for objects and lists, 0 for the ints
 * and false for chartPrepared.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.beans.pnr_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PNRPOJO implements Serializable {

	@SerializedName("passengers")
	public List<PassengersItem> passengers;

	@SerializedName("reservation_upto")
	public ReservationUpto reservationUpto;

	@SerializedName("from_station")
	public FromStation fromStation;

	@SerializedName("journey_class")
	public JourneyClass journeyClass;

	@SerializedName("boarding_point")
	public BoardingPoint boardingPoint;

	/**
	 * Stays false when the key is absent, so false alone does not show that the response said so.
	 */
	@SerializedName("chart_prepared")
	public boolean chartPrepared;

	@SerializedName("pnr")
	public String pnr;

	@SerializedName("debit")
	public int debit;

	@SerializedName("doj")
	public String doj;

	@SerializedName("to_station")
	public ToStation toStation;

	@SerializedName("train")
	public Train train;

	/**
	 * Read from its own key and never derived from passengers, so it can differ from
	 * passengers.size(), and passengers can also be null when that key is missing.
	 */
	@SerializedName("total_passengers")
	public int totalPassengers;

	/**
	 * Nothing in this class inspects this value, and an absent key reads as 0.
	 */
	@SerializedName("response_code")
	public int responseCode;

	public BoardingPoint
	getBoardingPoint() {
		return boardingPoint;
	}
	public int
	getDebit() {
		return debit;
	}
	public String
	getDoj() {
		return doj;
	}
	public FromStation
	getFromStation() {
		return fromStation;
	}
	public JourneyClass
	getJourneyClass() {
		return journeyClass;
	}
	public List<PassengersItem>
	getPassengers() {
		return passengers;
	}
	public String
	getPnr() {
		return pnr;
	}
	public ReservationUpto
	getReservationUpto() {
		return reservationUpto;
	}
	public int
	getResponseCode() {
		return responseCode;
	}
	public ToStation
	getToStation() {
		return toStation;
	}
	public int
	getTotalPassengers() {
		return totalPassengers;
	}
	public Train
	getTrain() {
		return train;
	}
	public boolean
	isChartPrepared() {
		return chartPrepared;
	}

	public void
	setBoardingPoint(BoardingPoint boardingPoint) {
		this.boardingPoint =
				boardingPoint;
	}
	public void
	setChartPrepared(boolean chartPrepared) {
		this.chartPrepared =
				chartPrepared;
	}
	public void
	setDebit(int debit) {
		this.debit =
				debit;
	}
	public void
	setDoj(String doj) {
		this.doj =
				doj;
	}
	public void
	setFromStation(FromStation fromStation) {
		this.fromStation =
				fromStation;
	}
	public void
	setJourneyClass(JourneyClass journeyClass) {
		this.journeyClass =
				journeyClass;
	}
	public void
	setPassengers(List<PassengersItem> passengers) {
		this.passengers =
				passengers;
	}
	public void
	setPnr(String pnr) {
		this.pnr =
				pnr;
	}
	public void
	setReservationUpto(ReservationUpto reservationUpto) {
		this.reservationUpto =
				reservationUpto;
	}
	public void
	setResponseCode(int responseCode) {
		this.responseCode =
				responseCode;
	}
	public void
	setToStation(ToStation toStation) {
		this.toStation =
				toStation;
	}
	public void
	setTotalPassengers(int
							   totalPassengers) {
		this.totalPassengers =
				totalPassengers;
	}
	public void
	setTrain(Train
					 train) {
		this.train =
				train;
	}


	@Override
	public String
	toString() {
		// Puts response_code first even though it is the last field declared. It calls toString on
		// each nested object and on the passengers list, which prints every PassengersItem.
		return
				"PNRPOJO{"
						+ "response_code = '" + responseCode + '\''
						+ ",passengers = '" + passengers + '\''
						+ ",reservation_upto = '" + reservationUpto + '\''
						+ ",from_station = '" + fromStation + '\''
						+ ",journey_class = '" + journeyClass + '\''
						+ ",boarding_point = '" + boardingPoint + '\''
						+ ",chart_prepared = '" + chartPrepared + '\''
						+ ",pnr = '" + pnr + '\''
						+ ",debit = '" + debit + '\''
						+ ",doj = '" + doj + '\''
						+ ",to_station = '" + toStation + '\''
						+ ",train = '" + train + '\''
						+ ",total_passengers = '" + totalPassengers + '\''
						+ "}";
	}
}
