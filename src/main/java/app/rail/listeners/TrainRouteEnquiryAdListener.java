/*
 * Interstitial ad listener for the route enquiry screen. Each time an ad closes, it builds a new
 * request and loads it into the activity's interstitialAd so the next show has content. Loaded and
 * failed events do nothing.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainRouteEnquiryActivity;

public class TrainRouteEnquiryAdListener extends com.google.android.gms.ads.AdListener {
    public final TrainRouteEnquiryActivity routeActivity;

    public TrainRouteEnquiryAdListener(TrainRouteEnquiryActivity routeActivity) {
        this.routeActivity = routeActivity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        // Requests a new ad
        routeActivity.interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
