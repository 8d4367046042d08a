/*
 * Gson maps the JSON "code" and "name" keys onto these fields; Serializable, so it fits in a
 * Bundle.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.beans.train_seat_availablity_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JourneyClass implements Serializable {

    @SerializedName("code")
    public String code;

    @SerializedName("name")
    public String name;
}
