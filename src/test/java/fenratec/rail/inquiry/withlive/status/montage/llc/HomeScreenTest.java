/*
 * Drives the home screen under Robolectric and checks where each action leads. Each card and each
 * drawer row must start its own screen. The toolbar's rate item starts a view intent and the
 * privacy item starts the policy screen. Back closes an open drawer first and only then starts the
 * exit screen, and permission results reach the screen's callbacks. nextScreen and nextForResult
 * read the shadow's queue of started activities and skip the permission requests the screen sends
 * on start. canOpen makes a view intent for one URI resolvable. Most checks build a fresh activity
 * through home(), so started intents and finishing state from one step don't carry into the next.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.*;
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends AppTestSupport {

    /** The home screen with its permission callbacks recorded (the screen's own code still runs). */
    public static class RecordingHome extends TrainMainActivity {
        /**
         * Both stay null until the matching callback runs, which lets a test assert that a
         * callback never ran.
         */
        List<String> granted, denied;

        @Override
        public void onPermissionsGranted(int i, List<String> perms) {
            granted = perms;
            // super still runs, so the screen reacts to the result as it does in the app,
            // including starting the settings dialog after a permanent denial.
            super.onPermissionsGranted(i, perms);
        }

        @Override
        public void onPermissionsDenied(int requestCode, List<String> perms) {
            denied = perms;
            super.onPermissionsDenied(requestCode, perms);
        }
    }

    /**
     * The two permissions the screen requests on start, in the order the request carries them; the
     * request and the callbacks are compared against this order.
     */
    static final String[] PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views can be clicked at once.
     */
    static TrainMainActivity home() {
        return Robolectric.buildActivity(TrainMainActivity.class).setup().get();
    }

    /** The next screen the activity started (permission requests aside). */
    static Intent nextScreen(Activity activity) {
        Intent next;
        // Each call removes one intent from the shadow's queue; permission-request intents are
        // dropped until a real screen or null is reached, and null means nothing more was started.
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()));
        return next;
    }

    static void assertStarted(Class<?> screen, Intent started) {
        // The null check comes first and names the expected screen, so a missing start fails with
        // a clear message rather than failing on getComponent.
        assertNotNull(screen.getSimpleName() + " not started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void eachCardOpensItsScreen() {
        // Pairs of card view id and the activity the card must start.
        Object[][] cards = {
                {R.id.cv_live_train, TrainLiveStatusActivity.class}, {R.id.cv_pnr, PNRStausActivity.class},
                {R.id.cv_route, TrainRouteEnquiryActivity.class}, {R.id.cv_fare, TrainFareCheckActivity.class},
                {R.id.cv_seat_availability, TrainSeatsCheckActivity.class},
                {R.id.cv_bw_station, TrainBetweenStationJSONActivity.class},
                {R.id.cv_train_arrival, TrainArrivalActivity.class}, {R.id.cv_train_cancelled, CancelledTrainsActivity.class},
                {R.id.cv_train_rescheduled, RescheduledTrainsActivity.class}, {R.id.cv_train_search, TrainSearchActivity.class},
                {R.id.cv_station_on_map, StationOnMapActivity.class}, {R.id.cv_train_enquiey, TrainEnquiryActivity.class},
                {R.id.cv_holiday_trains, HolidaysTrainsActivity.class}, {R.id.cv_train_diverted, DivertedTrainsActivity.class},
                {R.id.cv_all_train_on_station, AllTrainOnStationActivity.class},
                {R.id.cv_train_coach_position, TrainCoachPositionActivity.class}};
        for (Object[] card : cards) {
            // A new home screen for each card, because a click finishes the screen and leaves an
            // intent in its queue.
            TrainMainActivity home = home();
            home.findViewById((Integer) card[0]).performClick();
            Intent started = nextScreen(home);
            assertStarted((Class<?>) card[1], started);
            assertTrue(home.isFinishing());
            // the screen opens from that intent
            Activity screen = Robolectric.buildActivity(((Class<?>) card[1]).asSubclass(Activity.class), started).setup().get();
            assertFalse(card[1] + " closed at once", screen.isFinishing());
        }
    }

    @Test
    public void eachDrawerRowOpensItsScreen() {
        // Each row gives the title string, the icon drawable and the screen to start; position i
        // of the adapter must match row i of this table.
        Object[][] rows = {
                {R.string.menu_home, R.drawable.ic_home, TrainMainActivity.class},
                {R.string.menu_live_train_status, R.drawable.ic_train_live_status, TrainLiveStatusActivity.class},
                {R.string.menu_train_pnr, R.drawable.ic_train_pnr, PNRStausActivity.class},
                {R.string.menu_train_route, R.drawable.ic_train_route, TrainRouteEnquiryActivity.class},
                {R.string.menu_train_fare, R.drawable.ic_train_fare_calculator, TrainFareCheckActivity.class},
                {R.string.menu_train_between_station, R.drawable.ic_train_between_station, TrainBetweenStationJSONActivity.class},
                {R.string.menu_train_seat_availability, R.drawable.ic_train_seat_availability, TrainSeatsCheckActivity.class},
                {R.string.menu_train_arrival, R.drawable.ic_train_arrival_station, TrainArrivalActivity.class},
                {R.string.menu_train_cancelled, R.drawable.ic_train_cancelled, CancelledTrainsActivity.class},
                {R.string.menu_train_rescheduled, R.drawable.ic_train_rescheduled, RescheduledTrainsActivity.class},
                {R.string.menu_station_on_map, R.drawable.ic_station_location_map, StationOnMapActivity.class},
                {R.string.menu_holiday_trains, R.drawable.ic_holiday_special, HolidaysTrainsActivity.class},
                {R.string.menu_train_diverted, R.drawable.ic_diverted_train, DivertedTrainsActivity.class},
                {R.string.menu_search_train, R.drawable.ic_search_train, TrainSearchActivity.class},
                {R.string.menu_all_train_on_staion, R.drawable.ic_station_code, AllTrainOnStationActivity.class},
                {R.string.menu_tarin_coach_position, R.drawable.ic_train_information, TrainCoachPositionActivity.class},
                {R.string.menu_train_information, R.drawable.ic_train_information, TrainInformationActivity.class},
                {R.string.menu_train_enquiry, R.drawable.ic_train_inquiry, TrainEnquiryActivity.class}};
        TrainMainActivity home = home();
        RecyclerView list = home.rv_item_menu;
        RecyclerView.Adapter adapter = list.getAdapter();
        // An equal count, together with binding every position, means no drawer row is missing or
        // extra.
        assertEquals(rows.length, adapter.getItemCount());
        for (int i = 0; i < rows.length; i++) {
            // Every position gets a new holder, so nothing bound for one row can carry over to the
            // next.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            TextView title = row.itemView.findViewById(R.id.txt_drawer_item_name);
            ImageView icon = row.itemView.findViewById(R.id.iv_drawer_icon);
            String name = home.getString((Integer) rows[i][0]);
            assertEquals(name, title.getText().toString());
            // The drawable's shadow reports the resource it was created from, so icons are
            // compared by resource id; two rows share ic_train_information.
            assertEquals("icon of " + name, rows[i][1], shadowOf(icon.getDrawable()).getCreatedFromResId());
            row.itemView.performClick();
            assertStarted((Class<?>) rows[i][2], nextScreen(home));
        }
    }

    @Test
    public void menuRateOpensMarketOrWebAndPrivacyOpensPolicy() {
        // Both links end with the app's own package id, so they point to this app's page.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Uri market = Uri.parse("market://details?id=" + pkg);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + pkg);
        TrainMainActivity home = home();
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. Only the web link is registered next, so the rate action ends
        // on the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        canOpen(web);

        // no market app: the store's web page
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_rate, 0);
        Intent rate = nextScreen(home);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(web, rate.getData());

        // with a market app: the market link
        canOpen(market);
        // Once the market link resolves too, the rate action starts the market intent, and that
        // intent carries FLAG_ACTIVITY_NEW_TASK.
        toolbar.getMenu().performIdentifierAction(R.id.action_rate, 0);
        rate = nextScreen(home);
        assertEquals(market, rate.getData());
        assertTrue((rate.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        toolbar.getMenu().performIdentifierAction(R.id.action_privacy, 0);
        assertStarted(Activity_Policy.class, nextScreen(home));
        // Unlike the cards, opening the policy leaves the home screen running.
        assertFalse(home.isFinishing());
    }

    /**
     * Like nextScreen, but reads the queue of activities started for a result, so the request code
     * can be checked too.
     */
    static ShadowActivity.IntentForResult nextForResult(Activity activity) {
        ShadowActivity.IntentForResult next;
        do {
            next = shadowOf(activity).getNextStartedActivityForResult();
        } while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction()));
        return next;
    }

    /**
     * Registers one handler for an ACTION_VIEW intent with exactly this URI, so starting that
     * intent no longer fails while checkActivities is on.
     */
    static void canOpen(Uri uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.Page";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, uri), info);
    }

    @Test
    public void backClosesOpenDrawerElseOpensExitScreen() {
        TrainMainActivity home = home();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is open before Back is pressed.
        drawer.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        // the drawer slides shut: run its animation frames
        for (int frame = 0; frame < 100 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // null shows that the first Back only closed the drawer and started nothing.
        assertNull(nextScreen(home));
        assertFalse(home.isFinishing());

        // With the drawer shut, Back starts the exit screen and finishes the home screen.
        home.onBackPressed();
        assertStarted(Photoble_Back_Activity.class, nextScreen(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void permissionResultsReachTheCallbacks() {
        RecordingHome home = Robolectric.buildActivity(RecordingHome.class).setup().get();
        // the start asks for both permissions
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // The results below are sent back with this same request code, 111, so they answer this
        // request.
        assertEquals(111, asked.requestCode);
        assertEquals(List.of(PERMS), List.of(asked.requestedPermissions));

        // Granting in the shadow application first makes later permission checks agree with the
        // all-granted result array.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        home.onRequestPermissionsResult(111, PERMS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of(PERMS), home.granted);
        assertNull(home.denied);
        // A full grant starts no further screen or dialog.
        assertNull(nextScreen(home));

        // denied with "don't ask again" (no rationale to show): the settings dialog
        RecordingHome other = Robolectric.buildActivity(RecordingHome.class).setup().get();
        // A separate instance where nothing was granted, so the denial is not mixed with the
        // earlier grant.
        other.onRequestPermissionsResult(111, PERMS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(List.of(PERMS), other.denied);
        ShadowActivity.IntentForResult settings = nextForResult(other);
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), settings.intent.getComponent().getClassName());
        assertEquals(16061, settings.requestCode);
    }
}
