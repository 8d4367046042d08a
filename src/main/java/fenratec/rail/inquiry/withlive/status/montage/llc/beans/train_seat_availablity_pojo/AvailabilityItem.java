/*
 * Gson fills date and status from the JSON keys of the same names; both stay plain strings,
 * unparsed.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.beans.train_seat_availablity_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AvailabilityItem implements Serializable {

    @SerializedName("date")
    public String date;

    @SerializedName("status")
    public String status;
}
