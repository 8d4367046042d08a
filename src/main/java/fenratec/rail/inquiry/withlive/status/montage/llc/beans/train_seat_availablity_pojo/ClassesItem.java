/*
 * Gson-mapped holder for one travel class entry of a train, keeping the JSON keys code, available
 * and name as plain strings; the fields are public, so callers may read them directly or through
 * the accessors.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.beans.train_seat_availablity_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassesItem implements Serializable {

    @SerializedName("code")
    public String code;

    /**
     * Kept as a string, so whatever form the reply uses for availability reaches callers
     * unconverted.
     */
    @SerializedName("available")
    public String available;

    @SerializedName("name")
    public String name;

    public String getAvailable() {
        return available;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Prints each field wrapped in single quotes; a null field shows as null inside the quotes.
     */
    @Override
    public String toString() {
        return
                "ClassesItem{" +
                        "code = '" + code + '\'' +
                        ",available = '" + available + '\'' +
                        ",name = '" + name + '\'' +
                        "}";
    }
}
