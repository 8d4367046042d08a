/*
 * Leaves the splash screen. If an app-open ad has loaded, it shows the ad first and opens
 * TrainMainActivity only after the ad ends. Otherwise it opens TrainMainActivity at once. In every
 * path it finishes the splash activity after starting the main screen, so the splash screen is
 * removed from the back stack.
 */
package app.splash;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import fenratec.rail.inquiry.withlive.status.montage.llc.SplashActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainMainActivity;

public class SplashNavigator implements Runnable {

    public final SplashActivity activity;


    public SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * adLoaded is set by SplashAdListener once an ad has loaded.
     */
    @Override
    public void run() {
        if (activity.adLoaded) {
            // The main screen opens when the ad is dismissed or fails to show.
            activity.appOpenAd.show(activity,new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError error) {
                    // A show failure is routed through the dismiss handler, so the user still
                    // reaches the main screen.
                    onAdDismissedFullScreenContent();
                }
                @Override
                public void onAdDismissedFullScreenContent() {
                    Intent intent = new Intent(activity, TrainMainActivity.class);
                    activity.startActivity(intent);
                    // Finishing after startActivity keeps Back from returning to the splash
                    // screen.
                    activity.finish();
                }
                @Override
                public void onAdShowedFullScreenContent() {
                }
            });
        } else {
            // No ad has loaded by the time this runs, so navigation is immediate.
            Intent intent = new Intent(activity, TrainMainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
