/*
 * Video lifecycle callbacks for ads in StationOnMapActivity. Only onVideoEnd is overridden, with
 * an empty body, so nothing happens when a video finishes.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.StationOnMapActivity;

//<editor-fold desc="Google Action Listener">
public class StationOnMapActionListener extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {

    public final StationOnMapActivity activity;

    public StationOnMapActionListener(StationOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {

    }
}
//</editor-fold>
