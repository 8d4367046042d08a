/*
 * Describes one special train: its route, times, travel time, ValidFrom and ValidTo values, and a
 * Days list of DaysItem entries. Gson fills each field from the JSON key in its annotation. An
 * absent key leaves its field null, days included, so a caller that loops over days must check for
 * null first. Dates and times are plain strings and are not parsed here.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.specialtrains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TrainsItem implements Serializable {

    @SerializedName("Arrival")
    public String arrival;

    /**
     * Each element is a DaysItem from this package. getDays returns this same list reference, so
     * any change a caller makes to it changes this object.
     */
    @SerializedName("Days")
    public List<DaysItem> days;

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

    @SerializedName("TravelTime")
    public String travelTime;

    @SerializedName("ValidFrom")
    public String validFrom;

    @SerializedName("ValidTo")
    public String validTo;

    public String getArrival() {
        return arrival;
    }

    public List<DaysItem> getDays() {
        return days;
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

    public String getTravelTime() {
        return travelTime;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    @Override
    public String toString() {
        // Embeds days through the list's own toString, which calls DaysItem.toString for each
        // element, so the item strings are nested inside the quotes.
        return
                "TrainsItem{" +
                        "travelTime = '" + travelTime + '\'' +
                        ",destination = '" + destination + '\'' +
                        ",trainNumber = '" + trainNumber + '\'' +
                        ",trainName = '" + trainName + '\'' +
                        ",departure = '" + departure + '\'' +
                        ",validTo = '" + validTo + '\'' +
                        ",days = '" + days + '\'' +
                        ",validFrom = '" + validFrom + '\'' +
                        ",arrival = '" + arrival + '\'' +
                        ",source = '" + source + '\'' +
                        "}";
    }
}
