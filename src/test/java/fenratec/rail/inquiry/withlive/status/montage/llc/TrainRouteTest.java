/*
 * Covers the train route screen. A searched train fills the route list with one row per stop, and
 * each search is kept in a history list whose entries reload a route. A train number passed as the
 * stationCode extra loads at once, and a row's station icon opens the trains-at-station screen.
 * search() and the other waits compare the route list's adapter object before and after an action,
 * because a new adapter appearing is the sign that new rows are in. The two fixed lists are the
 * expected on-screen rows for the stub trains.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.AllTrainOnStationActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainRouteEnquiryActivity;

/** Train route screen: the station list from the route page, the history, the station icon. */
@RunWith(RobolectricTestRunner.class)
public class TrainRouteTest extends AppTestSupport {

    // Rows as the screen shows them (station, arr, dep, distance, platform), from stubs/data/railway.json.
    static final List<String> RAJDHANI_12951 = Arrays.asList(
            "Mumbai Central|First|17:00|0 km|3",
            "Surat|19:38|19:43|263 km|1",
            "Vadodara Jn|21:06|21:16|392 km|2",
            "Kota Jn|03:15|03:25|919 km|1",
            "New Delhi|08:32|Last|1384 km|3");
    /**
     * Uses the same station|arr|dep|distance|platform shape; First and Last fill the origin's
     * arrival and the terminus's departure.
     */
    static final List<String> SHATABDI_12002 = Arrays.asList(
            "New Delhi|First|06:00|0 km|1",
            "Agra Cantt|07:50|07:55|195 km|1",
            "Jhansi Jn|10:30|10:38|411 km|1",
            "Bhopal Jn|14:25|Last|701 km|1");

    @Test
    public void trainShowsItsStationsAndGoesIntoHistory() {
        TrainRouteEnquiryActivity activity = Robolectric.buildActivity(TrainRouteEnquiryActivity.class).setup().get();

        search(activity, "12951");

        assertEquals(RAJDHANI_12951, rows(activity));
        // After the clear button is tapped the history is read: one search gives one entry, in
        // "number - name" form.
        activity.findViewById(R.id.src_clear).performClick();
        assertEquals(Arrays.asList("12951 - MUMBAI RAJDHANI"), historyEntries(activity));
    }

    @Test
    public void historyTapShowsOnlyThatRoute() {
        TrainRouteEnquiryActivity activity = Robolectric.buildActivity(TrainRouteEnquiryActivity.class).setup().get();
        search(activity, "12002");
        search(activity, "12951");
        activity.findViewById(R.id.src_clear).performClick();

        ListView history = activity.findViewById(R.id.listViewTrain);
        // The train searched first sits at index 0, so the tap below must load 12002 even though
        // 12951 was shown last.
        assertEquals("12002 - BHOPAL SHATABDI", history.getAdapter().getItem(0));
        // The current adapter is captured before the tap, so the wait can tell when the history
        // tap has replaced it.
        Object before = activity.listViewRoute.getAdapter();
        history.performItemClick(null, 0, 0);
        idleUntil(() -> activity.listViewRoute.getAdapter() != before);

        assertEquals(SHATABDI_12002, rows(activity));
    }

    @Test
    public void trainFromExtraLoadsAtOnceAndStationIconOpensItsTrains() {
        // Here the stationCode extra carries a train number, and with it the screen loads its
        // route without a button press.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainRouteEnquiryActivity.class).putExtra("stationCode", "12002");
        TrainRouteEnquiryActivity activity = Robolectric.buildActivity(TrainRouteEnquiryActivity.class, intent).setup().get();
        idleUntil(() -> activity.listViewRoute.getAdapter() != null);

        assertEquals(SHATABDI_12002, rows(activity));
        // Position 2 is the third stop, Jhansi Jn, whose name the station icon must pass on as the
        // stationName extra.
        RecyclerView.ViewHolder row = bind(activity, 2);
        row.itemView.findViewById(R.id.iv_findStation).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllTrainOnStationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Jhansi Jn", started.getStringExtra("stationName"));
    }

    @Test
    public void emptyOrInvalidTrainIsRefused() {
        TrainRouteEnquiryActivity first = Robolectric.buildActivity(TrainRouteEnquiryActivity.class).setup().get();
        chooseSuggestion(first.trainInput, "12951", 0);
        // A second visit starts with an empty field, whatever the first one chose.
        TrainRouteEnquiryActivity activity = Robolectric.buildActivity(TrainRouteEnquiryActivity.class).setup().get();
        activity.findViewById(R.id.getlivestatus).performClick();
        assertEquals("Please select train from list", shownMessage());

        activity.trainInput.setText("12951");
        activity.findViewById(R.id.getlivestatus).performClick();
        assertEquals("Select valid train.", shownMessage());
        // Neither refused attempt may add a train to the stored route history.
        assertEquals(0, activity.databaseHelper.getRouteTrainNames().size());
    }

    @Test
    public void unknownTrainHasNoData() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainRouteEnquiryActivity.class).putExtra("stationCode", "99999");
        // 99999 is not in the stub data, so the load ends in the no-data message; waiting for any
        // message avoids reading too early.
        Robolectric.buildActivity(TrainRouteEnquiryActivity.class, intent).setup();
        idleUntil(() -> shownMessage() != null);

        assertEquals("No Data Available.", shownMessage());
    }

    /** Picks the train from the suggestions, taps the search button and waits for the new list. */
    static void search(TrainRouteEnquiryActivity activity, String typed) {
        chooseSuggestion(activity.trainInput, typed, 0);
        // The old adapter is taken after the suggestion is chosen and before the click, so only
        // the search itself can replace it.
        Object before = activity.listViewRoute.getAdapter();
        activity.findViewById(R.id.getlivestatus).performClick();
        idleUntil(() -> activity.listViewRoute.getAdapter() != before);
        // A final idle runs any work still posted after the swap, before the caller reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView.ViewHolder bind(TrainRouteEnquiryActivity activity, int position) {
        RecyclerView.Adapter adapter = activity.listViewRoute.getAdapter();
        // onBindViewHolder is called directly on a fresh holder, so a row can be read or clicked
        // without the list laying out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(activity.listViewRoute, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /** The rows the route list shows, each as "station|arr|dep|distance|platform". */
    static List<String> rows(TrainRouteEnquiryActivity activity) {
        // Delegates to the inherited row reader with the five text view ids in display order.
        return rows(activity.listViewRoute, R.id.txtStationName, R.id.txtArrivalTime, R.id.txtDepartureTime, R.id.txtDist, R.id.txtPF);
    }

    static List<String> historyEntries(TrainRouteEnquiryActivity activity) {
        ListView history = activity.findViewById(R.id.listViewTrain);
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < history.getAdapter().getCount(); i++) {
            // Each history item is cast to String, so the history adapter must hold plain labels.
            entries.add((String) history.getAdapter().getItem(i));
        }
        return entries;
    }
}
