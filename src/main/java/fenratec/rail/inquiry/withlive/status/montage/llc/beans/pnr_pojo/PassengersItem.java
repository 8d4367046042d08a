/*
 * Holds one passenger's entry from the passengers array: the passenger's number and two status
 * strings, as Gson reads them.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.beans.pnr_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PassengersItem implements Serializable {

	/**
	 * A primitive int, so a missing no key gives 0 rather than null.
	 */
	@SerializedName("no")
	public int no;

	@SerializedName("current_status")
	public String currentStatus;

	@SerializedName("booking_status")
	public String bookingStatus;

	public String
	getBookingStatus() {
		return bookingStatus;
	}
	public String
	getCurrentStatus() {
		return currentStatus;
	}
	public int
	getNo() {
		return no;
	}

	public void
	setBookingStatus(String bookingStatus) {
		this.bookingStatus = bookingStatus;
	}
	public void
	setCurrentStatus(String currentStatus) {
		this.currentStatus = currentStatus;
	}
	public void
	setNo(int no) {
		this.no = no;
	}

	@Override
	public String
	toString() {
		// Prints no inside quotes like the string fields, so 0 shows as '0'.
		return
				"PassengersItem{"
						+ "no = '" + no + '\''
						+ ",current_status = '" + currentStatus + '\''
						+ ",booking_status = '" + bookingStatus + '\''
						+ "}";
	}
}
