/*
 * Tests the seat availability screen. Choosing a train from the suggestions and tapping the button
 * fills a table from the stub's seat page, and the test traces each row's day label and each
 * cell's status and colour. SeatsResponseCallback is also fed hand-made HTML to show how it copes
 * with a short table and with a page that has neither the table nor the station and quota spans.
 * The empty and typed-input refusals are checked as well. cell and row read the table's TableRow
 * children, and row joins one row's cells with '|'.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.rail.listeners.SeatsResponseCallback;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainSeatsCheckActivity;
import retrofit2.Response;

/** Seat availability screen: train -> availability table of the seat page, its stations and quota. */
@RunWith(RobolectricTestRunner.class)
public class SeatAvailabilityTest extends AppTestSupport {

    /**
     * Matches day labels such as 'Mon, 04 Jan'; the English locale keeps day and month names in
     * the page's spelling whatever the machine's locale is.
     */
    static final DateTimeFormatter PAGE_DAY = DateTimeFormatter.ofPattern("EEE, dd MMM", Locale.ENGLISH);

    @Test
    public void trainShowsAvailabilityStationsAndQuota() {
        TrainSeatsCheckActivity activity = Robolectric.buildActivity(TrainSeatsCheckActivity.class).setup().get();
        chooseSuggestion(activity.pnrNumberInput, "22313", 0);
        // Taken before the click, so the page's first day is either this day or, just past
        // midnight, the next one.
        LocalDate day = LocalDate.now();
        activity.findViewById(R.id.getlivestatus).performClick();
        idleUntil(() -> activity.seatsTable.getChildCount() > 0);

        // 22313 (HWH -> NDLS) runs on Fridays only and has 2A and 3A coaches; the page lists 10 days from today.
        assertEquals(View.VISIBLE, activity.seatAvailabilityLayout.getVisibility());
        assertEquals("Howrah Jn (HWH) -> New Delhi (NDLS)", activity.fromToText.getText().toString());
        assertEquals("Quota - General", activity.quotaText.getText().toString());
        // One header row plus ten day rows.
        assertEquals(11, activity.seatsTable.getChildCount());
        assertEquals("Date|2A|3A", row(activity, 0));
        if (!cell(activity, 1, 0).getText().toString().equals(day.format(PAGE_DAY))) {
            day = day.plusDays(1); // midnight passed while the page was asked for
        }
        // Walks the ten rows one day apart; any skipped or repeated day fails the label check.
        for (int i = 1; i <= 10; i++, day = day.plusDays(1)) {
            assertEquals(day.format(PAGE_DAY), cell(activity, i, 0).getText().toString());
            for (int c = 1; c <= 2; c++) {
                String status = cell(activity, i, c).getText().toString();
                // Any day other than Friday must read NOT RUNNING in both class columns.
                if (day.getDayOfWeek() != DayOfWeek.FRIDAY) {
                    assertEquals("NOT RUNNING", status);
                } else {
                    // On Fridays the status takes one of the page's forms, such as 'AVL 12' or a
                    // waitlist with a chance line; its numbers vary, so only the shape is checked.
                    assertTrue(status, status.matches("AVL \\d+|RAC \\d+|WL \\d+ \\d+%\n Chance|TRAIN DEPARTED"));
                }
                // Expected colour: the green resource for AVL, black for WL, and red for
                // everything else, including RAC, NOT RUNNING and TRAIN DEPARTED.
                int colour = status.startsWith("AVL") ? activity.getResources().getColor(R.color.colorGreen)
                        : status.startsWith("WL") ? Color.BLACK : Color.RED;
                assertEquals(status, colour, cell(activity, i, c).getCurrentTextColor());
            }
        }
    }

    @Test
    public void emptyOrInvalidTrainIsRefused() {
        TrainSeatsCheckActivity first = Robolectric.buildActivity(TrainSeatsCheckActivity.class).setup().get();
        chooseSuggestion(first.pnrNumberInput, "12951", 0);
        // A second visit starts with an empty field, whatever the first one chose.
        TrainSeatsCheckActivity activity = Robolectric.buildActivity(TrainSeatsCheckActivity.class).setup().get();
        // With nothing typed or chosen, the screen asks for a train from the list.
        activity.findViewById(R.id.getlivestatus).performClick();
        assertEquals("Please select train from list.", shownMessage());

        // Typed text is refused even though it is a real train number: only a chosen suggestion is
        // accepted.
        activity.pnrNumberInput.setText("12951");
        activity.findViewById(R.id.getlivestatus).performClick();
        assertEquals("Select Valid Train.", shownMessage());
        assertEquals(View.GONE, activity.seatAvailabilityLayout.getVisibility());
    }

    @Test
    public void shortTableOrPageWithoutTableIsShownWithoutCrash() {
        TrainSeatsCheckActivity activity = Robolectric.buildActivity(TrainSeatsCheckActivity.class).setup().get();
        // The callback is called directly without any click, so a dialog is set by hand for it to
        // work with; the null call below is a parameter these paths never use.
        activity.loadingDialog = new ProgressDialog(activity);
        // A page that lists two days only.
        new SeatsResponseCallback(activity).onResponse(null, Response.success(
                "<table class=\"table text-center table-bordered ng-star-inserted\"><tr><th>Date</th><th>3A</th></tr>"
                + "<tr><td>Mon, 04 Jan</td><td>AVL 5</td></tr><tr><td>Tue, 05 Jan</td><td>RAC 2</td></tr></table>"
                + "<span class=\"ng-tns-c135-5 ng-star-inserted\">A</span><span class=\"ng-tns-c135-7 ng-star-inserted\">B</span>"
                + "<span class=\"ng-tns-c135-9 ng-star-inserted\">General</span>"));
        // Header plus the two listed days: the table takes the page's row count and is not fixed
        // at eleven rows.
        assertEquals(3, activity.seatsTable.getChildCount());
        assertEquals("Tue, 05 Jan|RAC 2", row(activity, 2));
        // The first two station spans become from and to.
        assertEquals("A -> B", activity.fromToText.getText().toString());

        // A page with neither the table nor the station and quota spans.
        new SeatsResponseCallback(activity).onResponse(null, Response.success("<p>Service unavailable</p>"));
        // With neither the table nor the spans, the callback shows a message instead of failing.
        assertEquals("No Data Available.", shownMessage());
    }

    static TextView cell(TrainSeatsCheckActivity activity, int row, int column) {
        // Rows and columns count from 0, with row 0 as the header; the casts fail if the table
        // holds other kinds of view.
        return (TextView) ((TableRow) activity.seatsTable.getChildAt(row)).getChildAt(column);
    }

    static String row(TrainSeatsCheckActivity activity, int row) {
        StringBuilder cells = new StringBuilder();
        // Stops at the row's own cell count, so short rows such as the two-column ones above are
        // read whole.
        for (int j = 0; j < ((TableRow) activity.seatsTable.getChildAt(row)).getChildCount(); j++) {
            cells.append(j == 0 ? "" : "|").append(cell(activity, row, j).getText());
        }
        return cells.toString();
    }
}
