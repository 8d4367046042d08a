/*
 * Loads one portrait app-open ad, using the ad unit id from the app's string resources, and keeps
 * it in a public field for other code to show. The load is asynchronous, so the field is filled
 * later by the callback, not when load returns.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.utils;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

/**
 * Keeps the next app-open ad. app.dbupdate.AppStateListener clears it once shown and loads the
 * next one.
 */
public class AppManager {

    public static boolean isShowing = false;
    public final Context context;
    /**
     * Null until a load succeeds; each later success replaces the ad held before.
     */
    public AppOpenAd current;

    public AppManager(Context context) {
        this.context = context;
    }

    public void load() {
        AppOpenAd.load(context, context.getString(R.string.App_Open_ID), new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        current = ad;
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError error) {
                    }
                });
    }
}
