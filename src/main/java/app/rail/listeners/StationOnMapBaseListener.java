/*
 * Ad listener for StationOnMapActivity. It overrides only onAdFailedToLoad, with an empty body, so
 * a failed load is ignored.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.StationOnMapActivity;

//<editor-fold desc="Google AdMob Base Ad Listener">
public class StationOnMapBaseListener extends com.google.android.gms.ads.AdListener {

    public final StationOnMapActivity activity;

    public StationOnMapBaseListener(StationOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
//</editor-fold>
