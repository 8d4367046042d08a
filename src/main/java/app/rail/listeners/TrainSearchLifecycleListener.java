/*
 * Video lifecycle callback for ads on the train search screen. It keeps the activity reference,
 * and its video-end hook is empty.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainSearchActivity;

public class TrainSearchLifecycleListener extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    public final TrainSearchActivity activity;

    public TrainSearchLifecycleListener(TrainSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
