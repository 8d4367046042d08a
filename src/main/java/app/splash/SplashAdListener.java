/*
 * Load callback for an app-open ad. On success it stores the ad, a loaded flag and the load time
 * in epoch milliseconds on the splash activity, where SplashNavigator reads them.
 */
package app.splash;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import fenratec.rail.inquiry.withlive.status.montage.llc.SplashActivity;

public class SplashAdListener extends AppOpenAd.AppOpenAdLoadCallback {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppOpenAdLoaded(AppOpenAd ad) {
        activity.adLoaded = true;
        activity.appOpenAd = ad;
        activity.loadTime = (new Date()).getTime();
    }

    @Override
    public void onAppOpenAdFailedToLoad(LoadAdError error) {

    }
}
