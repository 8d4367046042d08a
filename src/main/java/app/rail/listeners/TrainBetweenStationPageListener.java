/*
 * Ad listener for the trains-between-stations page that overrides only the load-failure hook; that
 * hook does nothing, so failures leave the page as it is.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainBetweenStationJSONActivity;

public class TrainBetweenStationPageListener extends com.google.android.gms.ads.AdListener {
    public final TrainBetweenStationJSONActivity activity;

    public TrainBetweenStationPageListener(TrainBetweenStationJSONActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
