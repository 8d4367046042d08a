/*
 * Ad listener for the coach position screen whose only override, for a failed load, has an empty
 * body, so a failure changes nothing on screen.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainCoachPositionActivity;

public class TrainCoachPositionAdListener extends com.google.android.gms.ads.AdListener {
    public final TrainCoachPositionActivity activity;

    public TrainCoachPositionAdListener(TrainCoachPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
