/*
 * Video lifecycle callbacks for ads in TrainLiveStatusActivity. Only onVideoEnd is overridden, and
 * its body is empty, so nothing happens when a video finishes.
 */
package app.rail.listeners;

import com.google.android.gms.ads.VideoController;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainLiveStatusActivity;

//<editor-fold desc="Google Action Listener">
public class TrainLiveStatusActionListener extends VideoController.VideoLifecycleCallbacks {

    public final TrainLiveStatusActivity activity;

    public TrainLiveStatusActionListener(TrainLiveStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {

    }
}
//</editor-fold>
