/*
 * Keeps the running Application in a static field set in onCreate, so static helpers can reach
 * resources and the single interstitial from anywhere. onCreate initializes the ads SDK, creates
 * the interstitial, sets a listener that reloads it after each close and starts the first load;
 * showInterstitial then either shows it or loads it again.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * The application: reachable from anywhere through getInstance(), it owns the app-wide
 * interstitial ad and reports crashes.
 */
public class MyApplication extends Application {

    public static MyApplication instance;
    public InterstitialAd interstitialAd;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned right after super, and Application.onCreate runs before any activity is
        // created, so getInstance() is null only before that point.
        instance = this;
        MobileAds.initialize(this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The next ad is loaded as soon as the shown one is closed.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the app-wide interstitial when one has loaded; otherwise asks for the next one.
     */
    public static void showInterstitial() {
        // Needs onCreate to have run. When no ad is ready, nothing is shown on this call; the load
        // started instead lets a later call show one.
        if (instance.interstitialAd.isLoaded()) {
            instance.interstitialAd.show();
        } else {
            instance.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public void reportCrash(Exception e) {
        Log.e("MyApplication", "crash reported", e);
    }

    /**
     * Base address of the API key file, RailwayAPI.txt. It comes from the settings
     * (res/values/settings.xml), not from native code.
     */
    public static String stringFenratecJNITranslate() {
        return instance.getString(R.string.setting_key_file_base);
    }

    /**
     * Address of the privacy policy page, from the settings (res/values/settings.xml).
     */
    public static String stringFenratecJNIPrivacy() {
        return instance.getString(R.string.setting_privacy_page);
    }
}
