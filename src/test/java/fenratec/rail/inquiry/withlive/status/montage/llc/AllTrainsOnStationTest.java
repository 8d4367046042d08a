/*
 * Robolectric tests of the all-trains-at-a-station screen against the stub rail server. A station
 * is picked, or passed in the intent, and the search runs. The rows the list's adapter binds are
 * then compared with rows built straight from the stub data file. callingAt derives the expected
 * rows and shownRows reads the shown ones in the same field order. The tests also cover the
 * name-or-number filter, opening a train's route, and the messages for empty, unchosen and unknown
 * stations.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.AllTrainOnStationActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainRouteEnquiryActivity;
import stubserver.RailData;
import stubserver.RailStubServer;

@RunWith(RobolectricTestRunner.class)
public class AllTrainsOnStationTest extends AppTestSupport {

    /** Every train of stubs/data/railway.json calling at the station, by its time there, as a row shows it. */
    private static List<String> callingAt(String code) throws Exception {
        List<String[]> timeAndRow = new ArrayList<>();
        for (RailData.Train t : RailData.load(Paths.get(RailStubServer.DATA)).trains) {
            // A negative index means the train does not call at the station, so it is skipped.
            int k = t.indexOf(code);
            if (k < 0) continue;
            RailData.Stop s = t.route.get(k);
            // Sort key first, row second: the key is the arrival time, or the departure time where
            // there is no arrival, as at a starting station; a missing time shows as "--" in the
            // row.
            timeAndRow.add(new String[]{s.arr != null ? s.arr : s.dep, t.name + " [" + t.number + "]|" + (s.arr == null ? "--" : s.arr)
                    + "|" + (s.dep == null ? "--" : s.dep) + "|" + t.first().station + "|" + t.last().station});
        }
        // Keys compare as text, and List.sort is stable, so trains with equal times keep the data
        // file's order.
        timeAndRow.sort(Comparator.comparing(r -> r[0]));
        List<String> rows = new ArrayList<>();
        for (String[] r : timeAndRow) rows.add(r[1]);
        return rows;
    }

    private static List<String> shownRows(AllTrainOnStationActivity activity) {
        // Ids in the same order as the fields callingAt joins: name, arrival, departure, from, to.
        return rows(activity.allTrainsRecyclerView, R.id.txtTrainName, R.id.txtArrivalTime, R.id.txtDepartureTime,
                R.id.txtFromSationCode, R.id.txtToStationCode);
    }

    private static AllTrainOnStationActivity open() {
        return Robolectric.buildActivity(AllTrainOnStationActivity.class).setup().get();
    }

    private static void search() {
        // The button is a static field; the idle runs the work its click posts to the main looper.
        AllTrainOnStationActivity.liveStatusButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsEveryTrainAtTheStationAndFilters() throws Exception {
        AllTrainOnStationActivity activity = open();
        chooseSuggestion(activity.destinationAutoComplete, "NDLS", 0);
        assertEquals("NDLS - New Delhi", activity.destinationAutoComplete.getText().toString());
        search();
        // Wait until the answer has set the adapter and closed the loading dialog.
        idleUntil(() -> activity.trainsAdapter != null && !activity.loadingDialog.isShowing());

        assertEquals(View.VISIBLE, activity.searchLayout.getVisibility());
        assertEquals(callingAt("NDLS"), shownRows(activity));

        // Name (case ignored) or number narrows the list.
        activity.searchEditText.setText("shatabdi");
        List<String> shatabdi = shownRows(activity);
        // Three trains at NDLS match "shatabdi", listed in time order as in the full list.
        assertEquals(3, shatabdi.size());
        assertEquals("BHOPAL SHATABDI [12002]", shatabdi.get(0).split("\\|")[0]);
        assertEquals("KALKA SHATABDI [12011]", shatabdi.get(1).split("\\|")[0]);
        assertEquals("DEHRADUN JAN SHATABDI [12055]", shatabdi.get(2).split("\\|")[0]);

        // A row tap opens the route of the train that row shows.
        TrainBetweenStationsTest.rowViews(activity.allTrainsRecyclerView).get(1).performClick();
        Intent route = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrainRouteEnquiryActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("12011", route.getStringExtra("stationCode"));

        activity.searchEditText.setText("129");
        assertEquals(3, shownRows(activity).size()); // 12951, 12904, 12909
        // Clearing the filter brings back every train, in the same order as before.
        activity.searchEditText.setText("");
        assertEquals(callingAt("NDLS"), shownRows(activity));
    }

    @Test
    public void openedWithAStationNameListsItsTrains() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllTrainOnStationActivity.class)
                .putExtra("stationName", "Howrah Jn");
        AllTrainOnStationActivity activity = Robolectric.buildActivity(AllTrainOnStationActivity.class, intent).setup().get();
        idleUntil(() -> activity.trainsAdapter != null && !activity.loadingDialog.isShowing());

        assertEquals("Howrah Jn", activity.destinationAutoComplete.getText().toString());
        assertEquals(callingAt("HWH"), shownRows(activity));
    }

    @Test
    public void emptyTypedOrUnknownStationIsReported() {
        // A station chosen on an earlier visit of the screen is not searched again.
        AllTrainOnStationActivity earlier = open();
        chooseSuggestion(earlier.destinationAutoComplete, "NDLS", 0);
        // This fresh screen has nothing chosen, so the search is refused with the select-from-list
        // message.
        AllTrainOnStationActivity activity = open();
        search();
        assertEquals("Please select station from list.", shownMessage());

        // Text typed without picking a suggestion is refused as invalid, and the results area
        // stays hidden.
        activity.destinationAutoComplete.setText("New Delhi");
        search();
        assertEquals("Please select valid Station.", shownMessage());
        assertEquals(View.GONE, activity.searchLayout.getVisibility());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllTrainOnStationActivity.class)
                .putExtra("stationName", "Nowhere");
        AllTrainOnStationActivity unknown = Robolectric.buildActivity(AllTrainOnStationActivity.class, intent).setup().get();
        // An unknown name gets no adapter, so only the dialog closing marks the end of the
        // request.
        idleUntil(() -> !unknown.loadingDialog.isShowing());
        assertEquals("Data could not be found.", shownMessage());
        assertEquals(View.GONE, unknown.searchLayout.getVisibility());

        // An answer without a body (the server's 404 for a "/" in the name) closes the loading dialog.
        intent.putExtra("stationName", "Delhi/NCR");
        AllTrainOnStationActivity slash = Robolectric.buildActivity(AllTrainOnStationActivity.class, intent).setup().get();
        idleUntil(() -> !slash.loadingDialog.isShowing());
        assertEquals(View.GONE, slash.searchLayout.getVisibility());
    }
}
