/*
 * Holds the parsed JSON reply for trains between stations: a Message string, status fields, a
 * TotalTrains count kept as a string, and a Trains array mapped to this package's TrainsItem. Gson
 * fills each field from its annotated key and leaves missing keys null.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.trainBetweenStation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TrainBetweenStationBean implements Serializable {

    @SerializedName("Message")
    public String message;

    @SerializedName("ResponseCode")
    public String responseCode;

    @SerializedName("Status")
    public String status;

    /**
     * The key is TotalTrains, plural, unlike TotalTrain in the other train replies. Gson leaves
     * this field null unless the key matches exactly.
     */
    @SerializedName("TotalTrains")
    public String totalTrains;

    @SerializedName("Trains")
    public List<TrainsItem> trains;

    public String getMessage() {
        return message;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalTrains() {
        return totalTrains;
    }

    public List<TrainsItem> getTrains() {
        return trains;
    }

    @Override
    public String toString() {
        return
                "TrainBetweenStationBean{" +
                        "status = '" + status + '\'' +
                        ",trains = '" + trains + '\'' +
                        ",responseCode = '" + responseCode + '\'' +
                        ",message = '" + message + '\'' +
                        ",totalTrains = '" + totalTrains + '\'' +
                        "}";
    }
}
