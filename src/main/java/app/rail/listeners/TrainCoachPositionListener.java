/*
 * Called when the mobile ads SDK finishes initializing for the coach position screen. The
 * initialization status is received but not read, so nothing follows from it.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainCoachPositionActivity;

public class TrainCoachPositionListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public final TrainCoachPositionActivity activity;

    public TrainCoachPositionListener(TrainCoachPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
