/*
 * Receives the Google Mobile Ads initialization-complete callback for HolidaysTrainsActivity. Its
 * body is empty, so nothing changes in the activity it holds when SDK setup finishes.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.HolidaysTrainsActivity;

//<editor-fold desc="Custom Listener">
public class HolidaysTrainsListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    public final HolidaysTrainsActivity activity;

    public HolidaysTrainsListener(HolidaysTrainsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus event) {

    }
}
//</editor-fold>
