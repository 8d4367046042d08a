/*
 * Describes one element of the Station array in a StationToCodeBean reply, with its code, the
 * NameEn and NameHn names, and latitude and longitude. Gson fills the fields from their annotated
 * keys, and every value, the coordinates included, stays a string.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.stationtocode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StationItem implements Serializable {

    /**
     * Because latitude and longitude are strings, using them as numbers needs parsing.
     * Double.parseDouble, for example, throws on an empty or non-numeric value.
     */
    @SerializedName("Latitude")
    public String latitude;

    @SerializedName("Longitude")
    public String longitude;

    @SerializedName("NameEn")
    public String nameEn;

    @SerializedName("NameHn")
    public String nameHn;

    @SerializedName("StationCode")
    public String stationCode;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameHn() {
        return nameHn;
    }

    public String getStationCode() {
        return stationCode;
    }

    @Override
    public String toString() {
        return
                "StationItem{" +
                        "nameHn = '" + nameHn + '\'' +
                        ",nameEn = '" + nameEn + '\'' +
                        ",latitude = '" + latitude + '\'' +
                        ",stationCode = '" + stationCode + '\'' +
                        ",longitude = '" + longitude + '\'' +
                        "}";
    }
}
