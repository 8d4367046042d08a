/*
 * Checks that the splash screen, once its delay has passed, starts the home screen.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainMainActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestSupport {

    @Test
    public void splashOpensHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Running the main looper 100 ms past SPLASH_DELAY lets the splash's delayed start run;
        // idling for less would leave no started activity, and next would be null.
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_DELAY + 100, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TrainMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
