/*
 * Everything in onCreate runs once per launch on the main thread. The ad load reports to
 * SplashAdListener, which receives this activity, and SplashNavigator is posted to run later on
 * the main looper.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.dbupdate.HomeActivity;
import app.splash.SplashAdListener;
import app.splash.SplashNavigator;
import app.timetable.TimetableDatabase;

/**
 * The launcher. It prepares the timetable and the API key, loads the app-open ad, then
 * SplashNavigator opens the home screen.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds for postDelayed: 2000 means the navigator runs about two seconds after
     * onCreate.
     */
    public static final long SPLASH_DELAY = 2000;

    /**
     * Set by SplashAdListener once the app-open ad has loaded.
     */
    public boolean adLoaded;
    public AppOpenAd appOpenAd;
    public long loadTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The timetable asset is copied once here; the saved version (23, what
        // HomeActivity.hasVersionChanged expects) stops later screens from copying it again.
        new TimetableDatabase(this);
        // apply() writes in the background, but the new value is visible at once to later reads of
        // the same preferences.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("version", 23).apply();
        // Asked for now so that the key is there before the first search.
        HomeActivity.getRailApiKey2();

        AppOpenAd.load(this, getString(R.string.App_Open_ID), new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new SplashAdListener(this));
        // Posted whether or not the ad has loaded by then; SplashNavigator receives this activity,
        // so it can read adLoaded.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), SPLASH_DELAY);
    }
}
