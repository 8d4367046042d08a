/*
 * Drives the enquiry screen through three paths: berth grid rows that each open a seat map with
 * its own coach picture, pinch zoom on that picture using synthetic two-finger events, and
 * helpline icons that ask for the call permission before dialling. openSeatMap is the shared step.
 * It binds a grid row by hand, clicks it and builds the seat map from the intent the click
 * started, so later checks act on a real SeatMapActivity. The touch helper keeps a static clock
 * that every event advances. Permission grants, denials and results are set and delivered by hand
 * through the shadow application and onRequestPermissionsResult.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.SeatMapActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainEnquiryActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.utils.TouchImageView;
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

@RunWith(RobolectricTestRunner.class)
public class TrainEnquiryTest extends AppTestSupport {

    /**
     * The one permission the helpline icons need, kept as an array because both the shadow grant
     * and deny calls and onRequestPermissionsResult take arrays.
     */
    static final String[] CALL = {Manifest.permission.CALL_PHONE};

    /**
     * Builds the enquiry screen and runs it through create, start and resume, so its grid and
     * buttons exist before a test touches them.
     */
    static TrainEnquiryActivity enquiry() {
        return Robolectric.buildActivity(TrainEnquiryActivity.class).setup().get();
    }

    /** Taps the grid row at that position and opens the seat map it asks for. */
    static SeatMapActivity openSeatMap(TrainEnquiryActivity enquiry, int position, int title, int description) {
        RecyclerView grid = enquiry.findViewById(R.id.rv_enquiry);
        // The holder is created with view type 0 and bound through the adapter directly instead of
        // through a layout pass, so any position can be checked and clicked.
        RecyclerView.ViewHolder row = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(row, position);
        assertEquals(enquiry.getString(title), ((TextView) row.itemView.findViewById(R.id.txtburthname_s)).getText().toString());
        assertEquals(enquiry.getString(description), ((TextView) row.itemView.findViewById(R.id.txtburthname_f)).getText().toString());
        // The click must start a new screen; the next started intent is taken and must name
        // SeatMapActivity before the seat map is built.
        row.itemView.performClick();
        Intent started = HomeScreenTest.nextScreen(enquiry);
        assertEquals(SeatMapActivity.class.getName(), started.getComponent().getClassName());
        // The seat map is built from the started intent, not a fresh one, so it sees exactly what
        // the clicked row sent; that intent is the only input that differs per row, so it is what
        // selects the coach picture.
        return Robolectric.buildActivity(SeatMapActivity.class, started).setup().get();
    }

    @Test
    public void eachBerthTypeShowsItsCoachImage() {
        // Each entry is title string, description string and expected coach drawable, in grid
        // order; the count check below fails if the grid gains or loses a berth type without this
        // table following.
        int[][] berths = {
                {R.string.burth_1, R.string.burth_1n, R.drawable.sleeper_large},
                {R.string.burth_2, R.string.burth_2n, R.drawable.gb_garibrath},
                {R.string.burth_3, R.string.burth_3n, R.drawable.third_ac_large_3a},
                {R.string.burth_4, R.string.burth_4n, R.drawable.second_ac_large_2a},
                {R.string.burth_5, R.string.burth_5n, R.drawable.first_ac_1a},
                {R.string.burth_6, R.string.burth_6n, R.drawable.cc},
                {R.string.burth_7, R.string.burth_7n, R.drawable.shatabdi_ec},
                {R.string.burth_8, R.string.burth_8n, R.drawable.second_seating_2s},
                {R.string.burth_9, R.string.burth_9n, R.drawable.first_ac_second_ac}};
        TrainEnquiryActivity enquiry = enquiry();
        assertEquals(berths.length, ((RecyclerView) enquiry.findViewById(R.id.rv_enquiry)).getAdapter().getItemCount());
        for (int i = 0; i < berths.length; i++) {
            SeatMapActivity seatMap = openSeatMap(enquiry, i, berths[i][0], berths[i][1]);
            // The shadow reports the resource id the drawable was created from, so the check is on
            // which picture was loaded, not on its pixels.
            assertEquals(berths[i][2], shadowOf(seatMap.seatMapImage.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void twoFingersSpreadingZoomTheCoachImage() {
        SeatMapActivity seatMap = openSeatMap(enquiry(), 0, R.string.burth_1, R.string.burth_1n);
        TouchImageView image = seatMap.seatMapImage;
        // The matrix scale right after setup is the picture's fitted scale; the pinch must
        // multiply this base, not replace it.
        float fitted = scaleOf(image.getImageMatrix());

        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 110));
        // The pointer-index bits mark pointer 1 as the finger going down; the fingers now stand at
        // x 110 and 210, 100 px apart and centred on 160.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 110, 210));
        // Each move keeps the centre at 160 and sets the gap to 100 x gap: gap 2 gives x 60 and
        // 260, gap 3 gives 10 and 310, and gap 4 gives -40 and 360.
        for (int gap = 2; gap <= 4; gap++) {
            image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 160 - 50 * gap, 160 + 50 * gap));
        }
        // Both fingers lift where the last move left them, so the release adds no further change
        // in span.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -40, 360));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, -40));

        // the fingers went from 200 to 400 px apart after the pinch began: twice the size
        assertEquals(2f, image.scale, 0.01f);
        assertEquals(fitted * 2f, scaleOf(image.getImageMatrix()), 0.01f);
    }

    /**
     * Reads the horizontal scale out of the matrix's nine values; every finger stays at y = 300,
     * so the pinch changes the span only along x.
     */
    static float scaleOf(Matrix m) {
        float[] v = new float[9];
        m.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    /**
     * Shared clock for synthetic events: each touch() call advances it by 20 ms, so event times
     * only grow, across tests too, because the field is static and never reset.
     */
    static long eventTime = 1000;

    /** A touch event with one finger per x (all at y = 300). */
    static MotionEvent touch(int action, float... xs) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow the array index, so pointer 0 is always the first x given and
            // pointer 1 the second.
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 300;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // The down time stays at 1000 while the event time moves on, so every event in a test
        // reads as part of one continuing gesture.
        eventTime += 20;
        // The remaining arguments are meta state 0, button state 0, precision 1 in x and y, device
        // 0, edge flags 0, a touchscreen source and flags 0.
        return MotionEvent.obtain(1000, eventTime, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    @Test
    public void helplineDialsItsNumberAfterTheCallPermission() {
        Application app = RuntimeEnvironment.getApplication();
        TrainEnquiryActivity enquiry = enquiry();
        // Each icon id is paired with the number its tap is expected to dial.
        Object[][] icons = {{R.id.ib_help_1, "139"}, {R.id.ib_help_2, "138"}, {R.id.ib_help_3, "182"}};
        for (Object[] icon : icons) {
            // without the permission the tap asks for it and dials nothing yet
            shadowOf(app).denyPermissions(CALL);
            enquiry.findViewById((Integer) icon[0]).performClick();
            ShadowActivity.PermissionsRequest asked = shadowOf(enquiry).getLastRequestedPermission();
            // The request is made with code 111, and the same code is passed back below, so the
            // test ties both ends to that value.
            assertEquals(111, asked.requestCode);
            assertEquals(CALL[0], asked.requestedPermissions[0]);
            assertNull(HomeScreenTest.nextScreen(enquiry));

            // granted: the chosen number is dialled
            shadowOf(app).grantPermissions(CALL);
            // The result is handed to the activity directly, as the system would deliver it after
            // the user answered; granting first keeps the application's permission state in line
            // with that result.
            enquiry.onRequestPermissionsResult(111, CALL, new int[]{PackageManager.PERMISSION_GRANTED});
            assertDialled("tel:" + icon[1], HomeScreenTest.nextScreen(enquiry));
        }

        // with the permission held a tap dials at once
        enquiry.findViewById(R.id.ib_help_2).performClick();
        // After the loop the permission is still granted from the last pass, which is why this tap
        // skips the request.
        assertDialled("tel:138", HomeScreenTest.nextScreen(enquiry));
    }

    /**
     * Requires a direct call action and compares the data as parsed Uris, so the tel: scheme and
     * the number both have to match.
     */
    static void assertDialled(String number, Intent call) {
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse(number), call.getData());
    }

    @Test
    public void permanentlyDeniedCallOpensTheSettingsDialog() {
        TrainEnquiryActivity enquiry = enquiry();
        // Nothing in this test grants the permission, so the tap leads to a request, and a denial
        // is then delivered for it.
        enquiry.findViewById(R.id.ib_help_1).performClick();
        enquiry.onRequestPermissionsResult(111, CALL, new int[]{PackageManager.PERMISSION_DENIED});
        // After the denial, EasyPermissions' settings dialog holder is started for a result, and
        // it is checked by component and request code.
        ShadowActivity.IntentForResult settings = HomeScreenTest.nextForResult(enquiry);
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), settings.intent.getComponent().getClassName());
        assertEquals(16061, settings.requestCode);

        // granted in the settings: back in the app, the number is dialled
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL);
        // Returning that same intent as the result brings control back to the screen, which now
        // holds the permission and dials the first icon's number.
        shadowOf(enquiry).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertDialled("tel:139", HomeScreenTest.nextScreen(enquiry));
    }
}
