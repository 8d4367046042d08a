/*
 * Plain bean with string getters and setters for a station's id, code and name.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.beans;

/**
 * One row of the timetable's station_table.
 */
public class StationCodes {

    public String id;
    public String stationcode;
    public String stationname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStationcode() {
        return stationcode;
    }

    public void setStationcode(String stationcode) {
        this.stationcode = stationcode;
    }

    public String getStationname() {
        return stationname;
    }

    public void setStationname(String stationname) {
        this.stationname = stationname;
    }

    @Override
    public String toString() {
        // For code "ABC" and name "Abc Junction" this gives "ABC - Abc Junction"; a null field
        // prints as "null".
        return stationcode + " - " + stationname;
    }
}
