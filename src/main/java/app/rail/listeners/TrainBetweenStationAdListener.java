/*
 * Reacts to interstitial ad events on the trains-between-stations screen. When an ad is closed, it
 * starts loading a fresh one into the activity's interstitial so another is ready for the next
 * show. Load success and failure take no action.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainBetweenStationJSONActivity;

public class TrainBetweenStationAdListener extends com.google.android.gms.ads.AdListener {
    /**
     * Activity whose interstitialAd field is reloaded.
     */
    public final TrainBetweenStationJSONActivity activity;

    public TrainBetweenStationAdListener(TrainBetweenStationJSONActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        // Requests a new ad
        activity.interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
