/*
 * Ad listener for TrainMainActivity. It overrides only onAdFailedToLoad, with an empty body, so a
 * failed load is ignored.
 */
package app.rail.listeners;

import com.google.android.gms.ads.AdListener;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainMainActivity;

//<editor-fold desc="Google AdMob Base Ad Listener">
public class TrainMainBaseListener extends AdListener {

    public final TrainMainActivity activity;

    public TrainMainBaseListener(TrainMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
//</editor-fold>
