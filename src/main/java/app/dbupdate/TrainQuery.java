/*
 * Mutable holder for a train number and a from/to station pair, each starting as an empty string.
 */
package app.dbupdate;

public class TrainQuery {
    public String trainNumber = "";
    public String fromStation = "";
    public String toStation = "";

}
