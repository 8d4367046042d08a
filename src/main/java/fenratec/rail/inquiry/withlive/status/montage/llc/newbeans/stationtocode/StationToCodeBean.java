/*
 * Holds the parsed JSON reply of a station-to-code lookup, whose Station array maps to a list of
 * StationItem. Gson fills the fields by their annotated keys and leaves missing ones null.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.stationtocode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StationToCodeBean implements Serializable {

    /**
     * Typed as Object, so Gson picks the Java type from the JSON value. A string stays a String, a
     * number becomes a Double, and an object or array becomes a map or list.
     */
    @SerializedName("Message")
    public Object message;

    @SerializedName("ResponseCode")
    public String responseCode;

    @SerializedName("Station")
    public List<StationItem> station;

    @SerializedName("Status")
    public String status;

    public Object getMessage() {
        return message;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public List<StationItem> getStation() {
        return station;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return
                "StationToCodeBean{" +
                        "status = '" + status + '\'' +
                        ",station = '" + station + '\'' +
                        ",responseCode = '" + responseCode + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
