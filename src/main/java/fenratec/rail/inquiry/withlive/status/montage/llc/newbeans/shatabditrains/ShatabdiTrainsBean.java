/*
 * Holds the parsed JSON reply for a list of trains. Gson fills each public field from the JSON key
 * named in its @SerializedName annotation, and the Trains array becomes a list of TrainsItem from
 * this same package. Keys missing from the reply leave their field null, and each getter returns
 * its field as it is.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.shatabditrains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShatabdiTrainsBean implements Serializable {

    @SerializedName("LastUpdate")
    public String lastUpdate;

    @SerializedName("ResponseCode")
    public String responseCode;

    @SerializedName("Status")
    public String status;

    @SerializedName("TotalTrain")
    public String totalTrain;

    /**
     * The unqualified TrainsItem resolves to this package's class, not to the same-named classes
     * in specialtrains or trainBetweenStation.
     */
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
                "ShatabdiTrainsBean{" +
                        "trains = '" + trains + '\'' +
                        ",status = '" + status + '\'' +
                        ",responseCode = '" + responseCode + '\'' +
                        ",lastUpdate = '" + lastUpdate + '\'' +
                        ",totalTrain = '" + totalTrain + '\'' +
                        "}";
    }
}
