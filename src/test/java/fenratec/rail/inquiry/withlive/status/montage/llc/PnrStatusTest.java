/*
 * Drives the PNR status screen under Robolectric against the stub rail server. open builds the
 * activity and focuses the PNR field, check types a number, clicks the button and waits for the
 * loading dialog to go, and text reads a view's text by id. Each test then asserts on one of
 * these: the journey card and passenger rows, the stored PNR list behind the suggestions and
 * history, the JPEG written to the cache folder for sharing, or the toast for bad input. The tests
 * lean on AppTestSupport's idleUntil, rows, chooseSuggestion and sharedPicture, and on the stub's
 * fixed answers for the numbers used.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.PNRStausActivity;

/** PNR status: PNR -> journey card and passengers; saved PNRs as suggestions and history; share. */
@RunWith(RobolectricTestRunner.class)
public class PnrStatusTest extends AppTestSupport {

    static PNRStausActivity open() {
        PNRStausActivity activity = Robolectric.buildActivity(PNRStausActivity.class).setup().get();
        // Marks the PNR field as the focused view, as it would be after a tap, before any text is
        // typed into it.
        shadowOf(activity).setCurrentFocus(activity.pnrAutoComplete);
        return activity;
    }

    /** Types the PNR, taps the button and waits for the answer. */
    static void check(PNRStausActivity activity, String pnr) {
        activity.pnrAutoComplete.setText(pnr);
        activity.liveStatusButton.performClick();
        // The dialog can still be null when validation refuses the input before any request, so
        // null also ends the wait; otherwise this waits until the answer has dismissed it.
        idleUntil(() -> activity.loadingDialog == null || !activity.loadingDialog.isShowing());
    }

    static String text(PNRStausActivity activity, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // id is not in the current layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pnrShowsJourneyAndPassengers() {
        PNRStausActivity activity = open();
        check(activity, "2401234567");

        assertEquals(View.VISIBLE, activity.previewLayout.getVisibility());
        assertEquals("PNR - 2401234567", text(activity, R.id.txtPNRNO));
        assertEquals("MUMBAI RAJDHANI [12951]", text(activity, R.id.txtPNRTrain));
        assertEquals("15", text(activity, R.id.txtPNRDay));
        assertEquals("Mar 2025", text(activity, R.id.txtPnrNewDate));
        assertEquals("MMCT -> NDLS", text(activity, R.id.txtPNRfrom));
        assertEquals("Class - 3A", text(activity, R.id.txtPNRclass));
        assertEquals("Chart Status - Chart Prepared", text(activity, R.id.txtPNRchart));
        // Each row is the serial, the booking status and the current status joined by '|', read
        // through the adapter in list order.
        assertEquals(Arrays.asList("Passenger 1|CNF/B2/34|CNF/B2/34", "Passenger 2|RAC 12|CNF/B5/61"),
                rows(activity.passengerList, R.id.txtpnrSRNO, R.id.txtPNRBStatus, R.id.txtPNRCStatus));
    }

    @Test
    public void checkedPnrIsSavedOnceAndOfferedAsSuggestion() {
        PNRStausActivity activity = open();
        check(activity, "8123456780");
        // Checking the same number twice must still leave one stored entry, which the count of 1
        // below proves.
        check(activity, "8123456780");

        // Clears the field so that typing '8' starts a fresh filter over the saved numbers.
        activity.findViewById(R.id.src_clear).performClick();
        chooseSuggestion(activity.pnrAutoComplete, "8", 0);
        assertEquals(1, activity.pnrAutoComplete.getAdapter().getCount());
        assertEquals("8123456780", activity.pnrAutoComplete.getText().toString());
        // a new visit offers it as well
        PNRStausActivity next = open();
        next.pnrAutoComplete.setText("1");
        // '1' is not the number's first digit, yet the saved number is still offered.
        assertEquals(1, next.pnrAutoComplete.getAdapter().getCount());
    }

    @Test
    public void historyListsCheckedPnrsAndATapChecksThatPnrAgain() {
        PNRStausActivity activity = open();
        check(activity, "2401234567");
        check(activity, "4561237890");
        // The second check replaced the card, so the chart status is now the second journey's.
        assertEquals("Chart Status - Chart Not Prepared", text(activity, R.id.txtPNRchart));

        shadowOf(activity).clickMenuItem(R.id.action_history);
        assertEquals(View.VISIBLE, activity.historyLayout.getVisibility());
        assertEquals(View.GONE, activity.previewLayout.getVisibility());
        int[] ids = {R.id.txtPNRHistoryDate, R.id.txtPNRHistoryNumber, R.id.txtPNRHistoryTrain};
        // History rows follow the order in which the PNRs were checked; each row is date, number
        // and train name.
        assertEquals(Arrays.asList("15-03-2025|2401234567|MUMBAI RAJDHANI", "12-06-2027|4561237890|BHOPAL SHATABDI"),
                rows(activity.historyList, ids));

        // Creates and binds row 0 by hand, since the test has no layout pass to make it; tapping
        // it checks that PNR again.
        RecyclerView.ViewHolder first = activity.historyList.getAdapter().createViewHolder(activity.historyList, 0);
        activity.historyList.getAdapter().bindViewHolder(first, 0);
        first.itemView.performClick();
        idleUntil(() -> !activity.loadingDialog.isShowing());
        assertEquals("2401234567", activity.pnrAutoComplete.getText().toString());
        assertEquals(View.GONE, activity.historyLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.previewLayout.getVisibility());
        assertEquals("PNR - 2401234567", text(activity, R.id.txtPNRNO));
        // Chart Prepared again shows the card was refilled from the first PNR, not left over from
        // the second.
        assertEquals("Chart Status - Chart Prepared", text(activity, R.id.txtPNRchart));
    }

    @Test
    public void shareStartsAChooserWithThePictureOfTheCard() throws IOException {
        PNRStausActivity activity = open();
        check(activity, "6609876543");
        activity.findViewById(R.id.fab).performClick();

        // Yields the stream URI carried by the share chooser that the button started.
        Uri stream = sharedPicture(activity);
        // the provider's path "share_pictures" is the app's cache folder, where the JPEG was written, named by the time
        assertEquals("share_pictures", stream.getPathSegments().get(0));
        // The name is a dot, then the date and time, then .jpg; on failure the message is the
        // actual name.
        assertTrue(stream.getLastPathSegment(), stream.getLastPathSegment().matches("\\.\\d{4}-\\d\\d-\\d\\d_\\d\\d:\\d\\d:\\d\\d\\.jpg"));
        // The segment after the provider path is the file's name in the cache folder, so it can be
        // opened directly.
        File picture = new File(activity.getCacheDir(), stream.getLastPathSegment());
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(picture)) {
            assertEquals(2, in.read(head));
        }
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the file really holds JPEG data and not
        // only a .jpg name.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, head);
    }

    @Test
    public void emptyShortAndUnknownPnrShowAMessage() {
        PNRStausActivity activity = open();
        // Empty input is refused before any request.
        check(activity, "");
        assertEquals("Please enter pnr number", ShadowToast.getTextOfLatestToast());
        // Nine digits: refused for its length.
        check(activity, "240123456");
        assertEquals("Please enter valid pnr number", ShadowToast.getTextOfLatestToast());
        // Ten digits that the stub does not know: the server answers without data, and the card
        // stays hidden.
        check(activity, "2401234568");
        assertEquals("Data could not be found.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.previewLayout.getVisibility());
        // None of the three inputs was stored, so failed checks never reach the history.
        assertTrue(activity.dbHelper.getPnrList().isEmpty());
    }
}
