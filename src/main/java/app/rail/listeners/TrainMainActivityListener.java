/*
 * Video lifecycle callback for ads on the main screen. It holds the activity but reacts to no
 * event, since its video-end hook is empty.
 */
package app.rail.listeners;

import com.google.android.gms.ads.VideoController;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainMainActivity;

public class TrainMainActivityListener extends VideoController.VideoLifecycleCallbacks {
    public final TrainMainActivity mainActivity;

    public TrainMainActivityListener(TrainMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onVideoEnd() {
    }
}
