/*
 * Receives the Google Mobile Ads initialization-complete callback for PNRStausActivity. The
 * handler body is empty, so the activity passed at construction is kept but nothing in it changes
 * when SDK setup finishes.
 */
package app.rail.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.PNRStausActivity;

//<editor-fold desc="Custom Listener">
public class PnrStatusListener implements OnInitializationCompleteListener {

    public final PNRStausActivity activity;

    public PnrStatusListener(PNRStausActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus event) {

    }
}
//</editor-fold>
