/*
 * Describes one train in a TrainBetweenStationBean reply: number, name, type, source, destination,
 * departure and arrival times, and travel time. Its JSON keys differ from those of the other
 * TrainsItem classes, for example TrainNo and ArrivalTime instead of TrainNumber and Arrival, so
 * the classes cannot share one mapping. Gson fills the fields by annotation and leaves missing
 * keys null.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.trainBetweenStation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrainsItem implements Serializable {

    @SerializedName("ArrivalTime")
    public String arrivalTime;

    @SerializedName("DepartureTime")
    public String departureTime;

    @SerializedName("Destination")
    public String destination;

    @SerializedName("Source")
    public String source;

    @SerializedName("TrainName")
    public String trainName;

    /**
     * The train number is a string, so leading zeros or letters in it are kept exactly as
     * received.
     */
    @SerializedName("TrainNo")
    public String trainNo;

    @SerializedName("TrainType")
    public String trainType;

    @SerializedName("TravelTime")
    public String travelTime;

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getDepartureTime() {
        return departureTime;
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

    public String getTrainNo() {
        return trainNo;
    }

    public String getTrainType() {
        return trainType;
    }

    public String getTravelTime() {
        return travelTime;
    }

    @Override
    public String toString() {
        // Fields print in a fixed order unrelated to their declaration. Each value is wrapped in
        // single quotes, and a null value appears as null.
        return
                "TrainsItem{" +
                        "travelTime = '" + travelTime + '\'' +
                        ",destination = '" + destination + '\'' +
                        ",departureTime = '" + departureTime + '\'' +
                        ",trainNo = '" + trainNo + '\'' +
                        ",trainName = '" + trainName + '\'' +
                        ",trainType = '" + trainType + '\'' +
                        ",source = '" + source + '\'' +
                        ",arrivalTime = '" + arrivalTime + '\'' +
                        "}";
    }
}
