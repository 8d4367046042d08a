package app.dbupdate;

import java.util.ArrayList;

public class TrainQuery {
    /**
     * Fields start as empty strings, never null.
     */
    public String trainNumber = "";
    public String fromStation = "";
    public String toStation = "";

    static {
        new ArrayList<>();
        new ArrayList<>();
    }

}
