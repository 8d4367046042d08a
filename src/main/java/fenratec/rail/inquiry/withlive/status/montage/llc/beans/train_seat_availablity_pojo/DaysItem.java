/*
 * Gson-mapped pair of a day code and its runs value, both kept as raw strings from the JSON keys
 * code and runs.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.beans.train_seat_availablity_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DaysItem implements Serializable {

    @SerializedName("code")
    public String code;

    /**
     * Left as a string, so whatever form the JSON uses for runs reaches callers unchanged.
     */
    @SerializedName("runs")
    public String runs;

    public String getCode() {
        return code;
    }

    public String getRuns() {
        return runs;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    @Override
    public String toString() {
        return
                "DaysItem{" +
                        "code = '" + code + '\'' +
                        ",runs = '" + runs + '\'' +
                        "}";
    }
}
