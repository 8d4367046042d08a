package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainCoachPositionActivity;

/**
 * Keeps a reference to the coach position activity; the overridden onVideoEnd() has an empty body.
 */
public class CoachPositionTask extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    public final TrainCoachPositionActivity activity;

    public CoachPositionTask(TrainCoachPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {

    }
}
