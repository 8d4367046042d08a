/*
 * Receives the Google Mobile Ads initialization-complete callback for CancelledTrainsActivity. Its
 * body is empty, so nothing changes in the activity it holds when SDK setup finishes.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.CancelledTrainsActivity;

//<editor-fold desc="Custom Listener">
public class CancelledTrainsListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    public final CancelledTrainsActivity activity;

    public CancelledTrainsListener(CancelledTrainsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus event) {

    }
}
//</editor-fold>
