/*
 * Receives the Google Mobile Ads initialization-complete callback for RescheduledTrainsActivity.
 * The body is empty, so nothing changes in the activity it holds when SDK setup finishes.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.RescheduledTrainsActivity;

//<editor-fold desc="Custom Listener">
public class RescheduledTrainsListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    public final RescheduledTrainsActivity activity;

    public RescheduledTrainsListener(RescheduledTrainsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus event) {

    }
}
//</editor-fold>
