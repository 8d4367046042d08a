/*
 * Holds the parsed JSON reply for the special-trains list. Its shape matches ShatabdiTrainsBean,
 * but its Trains array maps to the specialtrains TrainsItem, which also carries a Days list and
 * validity fields. Gson fills the fields by their annotated keys and leaves missing ones null.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.specialtrains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SpecialTrainsBean implements Serializable {

    @SerializedName("LastUpdate")
    public String lastUpdate;

    @SerializedName("ResponseCode")
    public String responseCode;

    @SerializedName("Status")
    public String status;

    /**
     * TotalTrain arrives as a string, and nothing here checks it against the size of trains, so
     * the two can differ.
     */
    @SerializedName("TotalTrain")
    public String totalTrain;

    @SerializedName("Trains")
    public List<TrainsItem> trains;

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalTrain() {
        return totalTrain;
    }

    public List<TrainsItem> getTrains() {
        return trains;
    }

    @Override
    public String toString() {
        return
                "SpecialTrainsBean{" +
                        "trains = '" + trains + '\'' +
                        ",status = '" + status + '\'' +
                        ",responseCode = '" + responseCode + '\'' +
                        ",lastUpdate = '" + lastUpdate + '\'' +
                        ",totalTrain = '" + totalTrain + '\'' +
                        "}";
    }
}
