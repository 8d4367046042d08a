/*
 * Exercises the fare screen end to end. A train picked from the suggestions fills the source
 * spinner with its stops, a chosen source narrows the destination spinner to later stops, and the
 * passenger spinners plus the check button produce a per-class fare table and a totals table.
 * Other tests cover the refusals when the train, source or destination is missing, a new screen
 * instance starting empty, and the share button. The static helpers choose, items and rows turn
 * spinners and tables into plain strings, so each expectation is a list comparison.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainFareCheckActivity;

/** Fare screen: train, source, destination and passengers -> the two fare tables of the fare page. */
@RunWith(RobolectricTestRunner.class)
public class TrainFareTest extends AppTestSupport {

    @Test
    public void chosenPairAndPassengersShowTheirFares() {
        TrainFareCheckActivity activity = Robolectric.buildActivity(TrainFareCheckActivity.class).setup().get();
        // Suggestion 0 for 12951 is picked, not just typed, because the source spinner is filled
        // from a picked train.
        chooseSuggestion(activity.trainNameInput, "12951", 0);
        assertEquals(Arrays.asList("Select Source", "MMCT - Mumbai Central", "ST - Surat", "BRC - Vadodara Jn",
                "KOTA - Kota Jn", "NDLS - New Delhi"), items(activity.sourceSpinner));

        // Position 2 is ST - Surat, since position 0 is the placeholder; the destination list then
        // keeps only the stations after Surat.
        choose(activity.sourceSpinner, 2);
        assertEquals(Arrays.asList("Select Destination", "BRC - Vadodara Jn", "KOTA - Kota Jn", "NDLS - New Delhi"),
                items(activity.destinationSpinner));
        // Position 3 of the narrowed list is NDLS - New Delhi.
        choose(activity.destinationSpinner, 3);
        // Passenger spinner positions equal head counts here: 2 adults, no children, 1 senior
        // female and 3 senior males; a count of 0 leaves that group out of the second table.
        choose(activity.adultSpinner, 2);
        choose(activity.childSpinner, 0);
        choose(activity.quotaSpinner, 1);
        choose(activity.smaleSpinner, 3);
        activity.findViewById(R.id.getlivestatus).performClick();
        // The tables fill in later, so the test waits for the totals table to get rows before it
        // reads either table.
        idleUntil(() -> activity.secondFareTable.getChildCount() > 0);

        // Rajdhani 12951 has 1A, 2A and 3A coaches; Surat -> New Delhi is 1384 - 263 = 1121 km. A fare is
        // (km x rate x 1.25 x share + reservation + superfast) x 1.05 GST, to 5 rupees (stubs/data/railway.json).
        assertEquals(Arrays.asList("Class|1A|2A|3A", "Adult|5440|3190|2295", "Child|2790|1645|1195",
                "Senior Female|2790|1645|1195", "Senior Male|3320|1955|1415"), rows(activity.fareTable));
        // Each line is the first table's fare times the head count, for example senior male 3320 x
        // 3 = 9960, and Total sums each column: 10880 + 2790 + 9960 = 23630 for 1A.
        assertEquals(Arrays.asList("Passengers|1A|2A|3A", "Adult x 2|10880|6380|4590", "Senior Female x 1|2790|1645|1195",
                "Senior Male x 3|9960|5865|4245", "Total|23630|13890|10030"), rows(activity.secondFareTable));
    }

    @Test
    public void secondVisitShowsFreshSpinners() {
        // The first visit picks a train and a source; the second instance must inherit neither,
        // which the placeholder-only spinners and the no-train refusal below show.
        TrainFareCheckActivity first = Robolectric.buildActivity(TrainFareCheckActivity.class).setup().get();
        chooseSuggestion(first.trainNameInput, "12002", 0);
        choose(first.sourceSpinner, 1);

        TrainFareCheckActivity activity = Robolectric.buildActivity(TrainFareCheckActivity.class).setup().get();

        assertEquals(Arrays.asList("Select Source"), items(activity.sourceSpinner));
        assertEquals(Arrays.asList("Select Destination"), items(activity.destinationSpinner));
        activity.findViewById(R.id.getlivestatus).performClick();
        assertEquals("Please select train from list.", shownMessage());
    }

    @Test
    public void shareStartsAChooserWithThePicture() {
        TrainFareCheckActivity activity = Robolectric.buildActivity(TrainFareCheckActivity.class).setup().get();

        // The share button works with no train or fare chosen first.
        activity.findViewById(R.id.fab).performClick();

        sharedPicture(activity);
    }

    @Test
    public void missingTrainSourceOrDestinationIsRefused() {
        TrainFareCheckActivity activity = Robolectric.buildActivity(TrainFareCheckActivity.class).setup().get();
        activity.findViewById(R.id.getlivestatus).performClick();
        assertEquals("Please select train from list.", shownMessage());

        // A typed number that was not picked from the suggestions gets past the train check here
        // but leaves the source unset, so the source message follows.
        activity.trainNameInput.setText("12951");
        activity.findViewById(R.id.getlivestatus).performClick();
        assertEquals("Please select source.", shownMessage());

        chooseSuggestion(activity.trainNameInput, "12951", 0);
        choose(activity.sourceSpinner, 1);
        activity.findViewById(R.id.getlivestatus).performClick();
        assertEquals("Please select destination.", shownMessage());
    }

    /** Selects the spinner's entry and lets the layout pass report the selection. */
    static void choose(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Spinner selections reach the screen through the main looper, so idling it for 100 ms
        // lets the screen react before the next assertion, for example by refilling the
        // destination spinner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static List<String> items(Spinner spinner) {
        SpinnerAdapter adapter = spinner.getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Entries are compared through toString, so the expected lists hold the text each item
            // gives.
            items.add(adapter.getItem(i).toString());
        }
        return items;
    }

    /** The table's rows, each as its cells' texts joined by "|". */
    static List<String> rows(TableLayout table) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            // Every child is cast to TableRow and every cell to TextView, so a table holding other
            // views would throw here; an empty table gives an empty list.
            TableRow row = (TableRow) table.getChildAt(i);
            StringBuilder cells = new StringBuilder();
            for (int j = 0; j < row.getChildCount(); j++) {
                // The first cell gets no separator, so cells Class, 1A, 2A and 3A become
                // Class|1A|2A|3A.
                cells.append(j == 0 ? "" : "|").append(((TextView) row.getChildAt(j)).getText());
            }
            rows.add(cells.toString());
        }
        return rows;
    }
}
