/*
 * Video lifecycle callback for ads on the trains-between-stations screen. It keeps the activity
 * reference, but its end-of-video hook takes no action.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainBetweenStationJSONActivity;

public class TrainBetweenStationLifecycleListener extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    public final TrainBetweenStationJSONActivity activity;

    public TrainBetweenStationLifecycleListener(TrainBetweenStationJSONActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
