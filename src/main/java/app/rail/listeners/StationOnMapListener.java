/*
 * Receives the Google Mobile Ads initialization-complete callback for StationOnMapActivity. Its
 * body is empty, so nothing changes in the activity it holds when SDK setup finishes.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.StationOnMapActivity;

//<editor-fold desc="Custom Listener">
public class StationOnMapListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    public final StationOnMapActivity activity;

    public StationOnMapListener(StationOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus event) {

    }
}
//</editor-fold>
