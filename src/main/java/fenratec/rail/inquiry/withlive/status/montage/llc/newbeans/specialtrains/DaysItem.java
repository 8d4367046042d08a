/*
 * Represents one entry of a special train's Days array, pairing the Name key with an Available
 * value, both kept as the strings received in JSON.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.specialtrains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DaysItem implements Serializable {

    /**
     * Nothing here converts this value, so the caller decides how to read it.
     */
    @SerializedName("Available")
    public String available;

    @SerializedName("Name")
    public String name;

    public String getAvailable() {
        return available;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return
                "DaysItem{" +
                        "available = '" + available + '\'' +
                        ",name = '" + name + '\'' +
                        "}";
    }
}
