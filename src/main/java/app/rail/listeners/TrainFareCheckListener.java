/*
 * Receives the Google Mobile Ads initialization-complete callback for TrainFareCheckActivity. Its
 * body is empty, so nothing changes in the activity it holds when SDK setup finishes.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainFareCheckActivity;

//<editor-fold desc="Custom Listener">
public class TrainFareCheckListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    public final TrainFareCheckActivity activity;

    public TrainFareCheckListener(TrainFareCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus event) {

    }
}
//</editor-fold>
