/*
 * Receives the Google Mobile Ads initialization-complete callback for TrainLiveStatusActivity. The
 * handler body is empty, so the activity given at construction is kept but nothing in it changes
 * when SDK setup finishes.
 */
package app.rail.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainLiveStatusActivity;

//<editor-fold desc="Custom Listener">
public class TrainLiveStatusListener implements OnInitializationCompleteListener {

    public final TrainLiveStatusActivity activity;

    public TrainLiveStatusListener(TrainLiveStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus event) {

    }
}
//</editor-fold>
