/*
 * Completion callback for mobile ads SDK initialization on the seats check screen. It stores the
 * activity but neither reads the status nor starts any work.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainSeatsCheckActivity;

public class TrainSeatsCheckListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public final TrainSeatsCheckActivity activity;

    public TrainSeatsCheckListener(TrainSeatsCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
