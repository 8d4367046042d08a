/*
 * Holds the parsed JSON reply for a single station-on-map lookup: the station's code and name, a
 * URL, and the LastUpdate, ResponseCode and Status values. Gson fills each field from its
 * annotated key. The URL is kept as a string and is neither checked nor opened here.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.stationonmap;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StationOnMapBean implements Serializable {

    @SerializedName("LastUpdate")
    public String lastUpdate;

    @SerializedName("ResponseCode")
    public String responseCode;

    @SerializedName("StationCode")
    public String stationCode;

    @SerializedName("StationName")
    public String stationName;

    @SerializedName("Status")
    public String status;

    @SerializedName("URL")
    public String uRL;

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStatus() {
        return status;
    }

    public String getURL() {
        return uRL;
    }

    @Override
    public String toString() {
        return
                "StationOnMapBean{" +
                        "status = '" + status + '\'' +
                        ",stationName = '" + stationName + '\'' +
                        ",responseCode = '" + responseCode + '\'' +
                        ",lastUpdate = '" + lastUpdate + '\'' +
                        ",stationCode = '" + stationCode + '\'' +
                        ",uRL = '" + uRL + '\'' +
                        "}";
    }
}
