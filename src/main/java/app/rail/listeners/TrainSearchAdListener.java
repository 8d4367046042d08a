/*
 * Interstitial ad listener for the train search screen. Closing an ad triggers a fresh load into
 * the activity's interstitialAd, ready for the next time it is shown. Load success and failure
 * take no action.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainSearchActivity;

public class TrainSearchAdListener extends com.google.android.gms.ads.AdListener {
    public final TrainSearchActivity searchActivity;

    public TrainSearchAdListener(TrainSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        // Requests a new ad
        searchActivity.interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
