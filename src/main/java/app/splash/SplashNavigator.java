package app.splash;

import android.content.Intent;

import e.c.b.a.a.k_2;

import fenratec.rail.inquiry.withlive.status.montage.llc.SplashActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainMainActivity;

public class SplashNavigator implements Runnable {

    public final SplashActivity activity;


    public SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * adDisplayed is set by SplashAdListener once an ad has loaded.
     */
    @Override
    public void run() {
        if (activity.adDisplayed) {
            // The main screen opens only from the a() callback; the other two callbacks do
            // nothing.
            activity.appOpenAd.a(activity,new k_2() {
                @Override
                public void a(e.c.b.a.a.a error) {
                }
                @Override
                public void a() {
                    Intent intent = new Intent(activity, TrainMainActivity.class);
                    activity.startActivity(intent);
                    // Finishing removes the splash screen from the back stack.
                    activity.finish();
                }
                @Override
                public void b() {
                }
            });
        } else {
            Intent intent = new Intent(activity, TrainMainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
