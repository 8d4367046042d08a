/*
 * Receives the Google Mobile Ads initialization-complete callback for AllTrainOnStationActivity.
 * The callback body is empty, so nothing happens here when SDK setup finishes and the stored
 * activity is left unchanged.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.AllTrainOnStationActivity;

//<editor-fold desc="Custom Listener">
public class AllTrainOnStationListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    public final AllTrainOnStationActivity activity;

    public AllTrainOnStationListener(AllTrainOnStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus event) {

    }
}
//</editor-fold>
