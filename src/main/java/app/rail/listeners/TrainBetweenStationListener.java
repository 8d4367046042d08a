/*
 * Receives the completion signal of mobile ads SDK initialization for the trains-between-stations
 * screen. The status is not inspected, so completion triggers nothing here.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainBetweenStationJSONActivity;

public class TrainBetweenStationListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public final TrainBetweenStationJSONActivity activity;

    public TrainBetweenStationListener(TrainBetweenStationJSONActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
