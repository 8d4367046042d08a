/*
 * Ad listener for TrainLiveStatusActivity. It overrides only onAdFailedToLoad, with an empty body,
 * so a failed ad load is ignored.
 */
package app.rail.listeners;

import com.google.android.gms.ads.AdListener;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainLiveStatusActivity;

//<editor-fold desc="Google AdMob Base Ad Listener">
public class TrainLiveStatusBaseListener extends AdListener {

    public final TrainLiveStatusActivity activity;

    public TrainLiveStatusBaseListener(TrainLiveStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
//</editor-fold>
