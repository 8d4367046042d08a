/*
 * Top-level Gson target for a seat availability reply, tying the train, its two stations, quota,
 * journey class and a list of availability entries to a response code and a debit number. Gson
 * fills the public fields by the snake_case keys in @SerializedName, so field names can change
 * freely while the keys must match the JSON. Nested objects are built through their own mapped
 * types; a key missing from the reply leaves its object null and its int at zero.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.beans.train_seat_availablity_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TrainSeatAvailablityPOJO implements Serializable {

    /**
     * Stored as int, so a missing key reads as 0, which cannot be told apart from a reply that
     * sends 0; debit behaves the same way.
     */
    @SerializedName("response_code")
    public int responseCode;

    @SerializedName("quota")
    public Quota quota;

    @SerializedName("from_station")
    public FromStation fromStation;

    @SerializedName("journey_class")
    public JourneyClass journeyClass;

    /**
     * Kept in reply order; null when the key is absent.
     */
    @SerializedName("availability")
    public List<AvailabilityItem> availability;

    @SerializedName("debit")
    public int debit;

    @SerializedName("to_station")
    public ToStation toStation;

    @SerializedName("train")
    public Train train;

    public List<AvailabilityItem> getAvailability() {
        return availability;
    }

    public int getDebit() {
        return debit;
    }

    public FromStation getFromStation() {
        return fromStation;
    }

    public JourneyClass getJourneyClass() {
        return journeyClass;
    }

    public Quota getQuota() {
        return quota;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public ToStation getToStation() {
        return toStation;
    }

    public Train getTrain() {
        return train;
    }

    public void setAvailability(List<AvailabilityItem> availability) {
        this.availability = availability;
    }

    public void setDebit(int debit) {
        this.debit = debit;
    }

    public void setFromStation(FromStation fromStation) {
        this.fromStation = fromStation;
    }

    public void setJourneyClass(JourneyClass journeyClass) {
        this.journeyClass = journeyClass;
    }

    public void setQuota(Quota quota) {
        this.quota = quota;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setToStation(ToStation toStation) {
        this.toStation = toStation;
    }

    public void setTrain(Train train) {
        this.train = train;
    }

    /**
     * Labels use the JSON key names rather than the field names, and the two ints are quoted like
     * the strings.
     */
    @Override
    public String toString() {
        return
                "TrainSeatAvailablityPOJO{" +
                        "response_code = '" + responseCode + '\'' +
                        ",quota = '" + quota + '\'' +
                        ",from_station = '" + fromStation + '\'' +
                        ",journey_class = '" + journeyClass + '\'' +
                        ",availability = '" + availability + '\'' +
                        ",debit = '" + debit + '\'' +
                        ",to_station = '" + toStation + '\'' +
                        ",train = '" + train + '\'' +
                        "}";
    }
}
