/*
 * Describes one train entry inside a ShatabdiTrainsBean reply, with six string fields that Gson
 * fills from the matching JSON keys. Every value, the times included, stays a raw string, so any
 * parsing or formatting is left to the caller.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.shatabditrains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrainsItem implements Serializable {

    @SerializedName("Arrival")
    public String arrival;

    @SerializedName("Departure")
    public String departure;

    @SerializedName("Destination")
    public String destination;

    @SerializedName("Source")
    public String source;

    @SerializedName("TrainName")
    public String trainName;

    @SerializedName("TrainNumber")
    public String trainNumber;

    public String getArrival() {
        return arrival;
    }

    public String getDeparture() {
        return departure;
    }

    public String getDestination() {
        return destination;
    }

    public String getSource() {
        return source;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    /**
     * Prints the fields in a different order from their declaration. A null field shows as the
     * text null inside the quotes, because string concatenation turns null into "null".
     */
    @Override
    public String toString() {
        return
                "TrainsItem{" +
                        "destination = '" + destination + '\'' +
                        ",trainNumber = '" + trainNumber + '\'' +
                        ",trainName = '" + trainName + '\'' +
                        ",departure = '" + departure + '\'' +
                        ",arrival = '" + arrival + '\'' +
                        ",source = '" + source + '\'' +
                        "}";
    }
}
