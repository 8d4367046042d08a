/*
 * Holds one passenger row of a PNR response, filled by Gson from the CurrentStatus, BookingStatus
 * and Passenger keys. Both statuses stay as the raw strings the JSON carries, with null for any
 * absent key.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.pnrcheck;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PassangersItem implements Serializable {

	@SerializedName("CurrentStatus")
	public String currentStatus;

	@SerializedName("BookingStatus")
	public String bookingStatus;

	@SerializedName("Passenger")
	public String passenger;

	public String getCurrentStatus() {
		return currentStatus;
	}

	public String getBookingStatus() {
		return bookingStatus;
	}

	public String getPassenger() {
		return passenger;
	}

	@Override
	public String toString() {
		return "PassangersItem{" + 
			"currentStatus = '" + currentStatus + '\'' + 
			",bookingStatus = '" + bookingStatus + '\'' + 
			",passenger = '" + passenger + '\'' + 
			"}";
		}
}
