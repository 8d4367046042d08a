/*
 * Starts the launcher activity named by the package manager's launch intent, runs the main looper
 * for SplashActivity.SPLASH_DELAY so the splash starts its next activity, then builds that
 * activity from the started intent and opens its drawer. save writes each of these screens as a
 * PNG. Native graphics mode and the fixed 360x640dp xhdpi qualifier make the drawings real pixels
 * of a phone-sized screen. fetchApiKey is overridden to do nothing, so the splash's own key
 * request is the one that runs.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start for a person to look at (README: mvn -B test -Dtest=StartApp): with the stub rail
 * server up, it starts the manifest's launcher activity as Android would, follows it to the home
 * screen, and writes a PNG of each screen to target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestSupport {

    static void save(Activity activity, String name) throws Exception {
        // Runs pending main-thread work first, so the drawing shows the finished layout.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Sized from the decor view; at xhdpi a 360 by 640 dp screen is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        // mkdirs returns false when the folder already exists; the result is ignored, and a real
        // failure surfaces when the stream opens.
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen " + name + ": " + out.getAbsolutePath());
    }

    @Override
    public void fetchApiKey() {
        // the splash asks for the key itself
    }

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        save(splash, "1-splash");
        // Advances the looper clock by the splash delay, so the splash's delayed start runs.
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_DELAY, TimeUnit.MILLISECONDS);
        // Returns null if the splash started nothing, and the next line would then fail.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        save(home, "2-home");
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // false opens the drawer without animation, so the next screenshot shows it fully open.
        drawer.openDrawer(GravityCompat.START, false);
        save(home, "3-home-drawer");
        System.out.println("screenshots in " + new File("target/screenshots").getAbsolutePath());
    }
}
