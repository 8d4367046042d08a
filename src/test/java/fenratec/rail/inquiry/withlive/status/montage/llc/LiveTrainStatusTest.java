/*
 * Runs the live train status screen end to end under Robolectric. A train is chosen from the
 * suggestions and a date from the picker, then Search is tapped. The tests then check the route
 * tab's rows, markers and tooltips, the map tab's markers, the search history, the refresh prompt
 * shown on return, and the messages for missing input. StationGeocoder replaces the platform
 * geocoder through @Config, so every map marker gets a known position. The helpers run in a fixed
 * order: open() builds the screen and keeps its controller, pickDate and search drive the dialogs
 * and idle the main looper, and routeRows binds every route row so texts, markedRows, tooltip and
 * position can read them. The loading dialog pd and the loaded status pojoObject are static fields
 * of the screen, read after each search.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Marker;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import app.train.listener.TrainRouteStopAdapter;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainLiveStatusActivity;

/** Live train status: train and date -> route tab with the current stop, map tab; history; refresh prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LiveTrainStatusTest.StationGeocoder.class)
public class LiveTrainStatusTest extends AppTestSupport {

    /** Station positions of the data set (stubs/data/railway.json) for the trains used here. */
    static final Map<String, double[]> STATIONS = new HashMap<>();
    static {
        // Each entry is latitude then longitude, the order getFromLocationName copies into the
        // address and the map test reads back.
        STATIONS.put("New Delhi", new double[]{28.643, 77.2194});
        STATIONS.put("Agra Cantt", new double[]{27.159, 77.9908});
        STATIONS.put("Jhansi Jn", new double[]{25.4484, 78.5685});
        STATIONS.put("Bhopal Jn", new double[]{23.2665, 77.4131});
    }

    /** The host's geocoder waits 15 s per name; this one answers the data set's stations at once. */
    @Implements(Geocoder.class)
    public static class StationGeocoder {
        /**
         * Replaces Geocoder.getFromLocationName(String, int); max is not read, and at most one
         * address is returned.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            double[] position = STATIONS.get(name);
            // An unknown name yields an empty list rather than null.
            if (position == null) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.ENGLISH);
            address.setLatitude(position[0]);
            address.setLongitude(position[1]);
            return Collections.singletonList(address);
        }
    }

    /**
     * Two-digit day and month, for example the third of March as 03-03; the date field and the
     * loaded status's start date are both compared in this form.
     */
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    /**
     * Kept so a test can pause and resume the same activity; every open() replaces it.
     */
    ActivityController<TrainLiveStatusActivity> controller;

    TrainLiveStatusActivity open() {
        controller = Robolectric.buildActivity(TrainLiveStatusActivity.class).setup();
        TrainLiveStatusActivity activity = controller.get();
        shadowOf(activity).setCurrentFocus(activity.initiallocation);
        return activity;
    }

    static void pickDate(TrainLiveStatusActivity activity, LocalDate date) {
        activity.date_value.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker counts months from zero, so LocalDate's month 3 is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the positive button posted, so the date field shows the new date
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps Search, waits until the Loading dialog has closed and lets the route tab's delayed scrolls run. */
    static void search(TrainLiveStatusActivity activity) {
        activity.findViewById(R.id.getlivestatus).performClick();
        // pd may be null when no search ran, for example when input is rejected before loading
        // starts, so null counts as finished.
        idleUntil(() -> TrainLiveStatusActivity.pd == null || !TrainLiveStatusActivity.pd.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The rows of the Route tab as its adapter binds them. */
    static List<TrainRouteStopAdapter.StopViewHolder> routeRows(TrainLiveStatusActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_train_liveroute);
        TrainRouteStopAdapter adapter = (TrainRouteStopAdapter) list.getAdapter();
        List<TrainRouteStopAdapter.StopViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row gets its own holder so every binding stays readable; reusing one holder
            // would leave only the last row's state.
            TrainRouteStopAdapter.StopViewHolder row = (TrainRouteStopAdapter.StopViewHolder) adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            rows.add(row);
        }
        return rows;
    }

    static List<String> texts(List<TrainRouteStopAdapter.StopViewHolder> rows, Function<TrainRouteStopAdapter.StopViewHolder, TextView> view) {
        List<String> texts = new ArrayList<>();
        for (TrainRouteStopAdapter.StopViewHolder row : rows) {
            texts.add(view.apply(row).getText().toString());
        }
        return texts;
    }

    /** Rows whose train marker is shown. */
    static List<Integer> markedRows(List<TrainRouteStopAdapter.StopViewHolder> rows) {
        List<Integer> marked = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            // A visible positionFrame is the row's train marker.
            if (rows.get(i).positionFrame.getVisibility() == View.VISIBLE) {
                marked.add(i);
            }
        }
        return marked;
    }

    /** Taps a row's train marker and returns the tooltip text. */
    static String tooltip(TrainRouteStopAdapter.StopViewHolder row) {
        row.positionFrame.performClick();
        // The tooltip is the newest popup window, and its content view is expected to be a
        // TextView.
        return ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getText().toString();
    }

    @Test
    public void searchShowsRouteWithCurrentStopAndMap() {
        TrainLiveStatusActivity activity = open();
        chooseSuggestion(activity.initiallocation, "12002", 0);
        assertEquals("12002 - BHOPAL SHATABDI", activity.initiallocation.getText().toString());
        // A daily single-day run that finished days ago: the server's current stop is the last one.
        pickDate(activity, LocalDate.now().minusDays(3));
        assertEquals(LocalDate.now().minusDays(3).format(DMY), activity.date_value.getText().toString());
        search(activity);

        assertEquals(View.VISIBLE, activity.mapFrame.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cv_history).getVisibility());
        List<TrainRouteStopAdapter.StopViewHolder> rows = routeRows(activity);
        assertEquals(Arrays.asList("New Delhi", "Agra Cantt", "Jhansi Jn", "Bhopal Jn"), texts(rows, row -> row.stationText));
        assertEquals(Arrays.asList("06:00 AM", "07:50 AM", "10:30 AM", "02:25 PM"), texts(rows, row -> row.scheduleArrivalText));
        assertEquals(Arrays.asList("06:00 AM", "07:55 AM", "10:38 AM", "02:25 PM"), texts(rows, row -> row.scheduleDepartureText));
        // Markers stand on the first row and on the current stop, row 3.
        assertEquals(Arrays.asList(0, 3), markedRows(rows));
        // The expected tooltips are built from the actual times bound in the rows, so they don't
        // depend on the times the service returns.
        assertEquals("Start from New Delhi at " + rows.get(0).actualDepartureText.getText() + ".", tooltip(rows.get(0)));
        assertEquals("End at Bhopal Jn at " + rows.get(3).actualArrivalText.getText() + ".", tooltip(rows.get(3)));
        // A passed station (status 2) pulses; its holder, recycled for another stop, stops pulsing.
        TrainRouteStopAdapter passed = new TrainRouteStopAdapter(activity, TrainLiveStatusActivity.pojoObject.getTrainRoute(), "", 1, 2);
        TrainRouteStopAdapter.StopViewHolder row = (TrainRouteStopAdapter.StopViewHolder) passed.createViewHolder(activity.findViewById(R.id.rv_train_liveroute), 0);
        passed.bindViewHolder(row, 1);
        assertTrue(row.pulsator.isStarted());
        // Binding the same holder to position 2 must stop the pulse that position 1 started.
        passed.bindViewHolder(row, 2);
        assertFalse(row.pulsator.isStarted());

        // Map tab: a marker per station, then the current station's own marker.
        TrainLiveStatusActivity.TrainMapFragment map = (TrainLiveStatusActivity.TrainMapFragment)
                ((TrainLiveStatusActivity.TrainPagerAdapter) activity.viewPager.getAdapter()).getItem(1);
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.googleMap.getMarkers()) {
            titles.add(marker.getTitle());
            // Positions must equal the geocoder's values to within 1e-9 degrees.
            assertEquals(STATIONS.get(marker.getTitle())[0], marker.getPosition().latitude, 1e-9);
            assertEquals(STATIONS.get(marker.getTitle())[1], marker.getPosition().longitude, 1e-9);
        }
        assertEquals(Arrays.asList("New Delhi", "Agra Cantt", "Jhansi Jn", "Bhopal Jn", "Bhopal Jn"), titles);
    }

    /**
     * A run under way (KALKA MAIL, HWH 19:40 on day 1 to KLK 04:30 on day 3, started yesterday): the marker
     * stands at the last stop the train has left by the actual times shown and the clock (from about 05:30 a
     * stop on the way), and its tooltip names the current station, the last stop reached.
     */
    @Test
    public void currentStopFollowsTheClock() {
        TrainLiveStatusActivity activity = open();
        chooseSuggestion(activity.initiallocation, "12311", 0);
        LocalDate start = LocalDate.now().minusDays(1);
        pickDate(activity, start);
        List<TrainRouteStopAdapter.StopViewHolder> rows;
        int[] position;
        LocalDateTime after;
        do { // searched again in the rare case that a stop time falls within the search
            // Truncated to the minute, because the rows' times have minute precision.
            LocalDateTime before = LocalDateTime.now().withSecond(0).withNano(0);
            search(activity);
            after = LocalDateTime.now().withSecond(0).withNano(0);
            rows = routeRows(activity);
            position = position(rows, start, before);
        } while (!Arrays.equals(position, position(rows, start, after)));
        assertEquals(Arrays.asList("Howrah Jn", "Prayagraj Jn", "Kanpur Central", "New Delhi", "Kalka"), texts(rows, row -> row.stationText));
        int left = position[0], reached = position[1];
        // The TreeSet drops duplicates and sorts: left 0 gives [0, 4], left 2 gives [0, 2, 4],
        // left 4 gives [0, 4].
        assertEquals(new ArrayList<>(new TreeSet<>(Arrays.asList(0, left, 4))), markedRows(rows));
        // With left 0 the marker is the start marker, whose tooltip uses the wording checked in
        // the first test.
        if (left > 0) {
            String[] codes = {"HWH", "PRYJ", "CNB", "NDLS", "KLK"};
            TrainRouteStopAdapter.StopViewHolder current = rows.get(reached);
            assertEquals("Train has been crossed " + current.stationText.getText() + "[" + codes[reached] + "] on "
                    + current.actualDepartureText.getText() + " with " + current.delayText.getText() + " Late..",
                    tooltip(rows.get(left)));
        }
    }

    /** A finished run is reported reached, on a device in another language and for a run of several days. */
    @Test
    public void finishedRunIsReached() {
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.KOREA); // other AM/PM markers than the service's English times
        try {
            TrainLiveStatusActivity activity = open();
            chooseSuggestion(activity.initiallocation, "12002", 0);
            pickDate(activity, LocalDate.now().minusDays(3));
            search(activity);
            // The title is the first message of the assertion, so a failure shows the text the
            // screen produced.
            assertTrue(routeTitle(activity), routeTitle(activity).startsWith("Train has been reached Bhopal Jn[BPL] on "));

            // KALKA MAIL reaches Kalka on its third day
            chooseSuggestion(activity.initiallocation, "12311", 0);
            pickDate(activity, LocalDate.now().minusDays(4));
            search(activity);
            assertTrue(routeTitle(activity), routeTitle(activity).startsWith("Train has been reached Kalka[KLK] on "));
        } finally {
            // Restored in finally, so later tests keep the device locale even when an assertion
            // fails.
            Locale.setDefault(device);
        }
    }

    static String routeTitle(TrainLiveStatusActivity activity) {
        // Reads the adapter's routeTitle field directly; no view shows it to the test.
        return ((TrainRouteStopAdapter) ((RecyclerView) activity.findViewById(R.id.rv_train_liveroute)).getAdapter()).routeTitle;
    }

    /** {last stop left, last stop reached} at that minute, by the rows' day and actual times. */
    static int[] position(List<TrainRouteStopAdapter.StopViewHolder> rows, LocalDate start, LocalDateTime now) {
        // Both start at 0, so before the first actual departure the train counts as standing at
        // row 0.
        int[] position = {0, 0};
        // Locale.ENGLISH so "AM" and "PM" parse under any default locale, such as the Korean one
        // set above.
        DateTimeFormatter hm = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
        for (int i = 0; i < rows.size(); i++) {
            // The day shown counts from 1: day 1 is the start date, and day 3 of a run started
            // yesterday is tomorrow.
            LocalDate day = start.plusDays(Integer.parseInt(rows.get(i).dayText.getText().toString()) - 1);
            // "Not after" includes the current minute, so a stop whose time equals now counts as
            // left. The loop keeps the last row that qualifies.
            if (!day.atTime(LocalTime.parse(rows.get(i).actualDepartureText.getText(), hm)).isAfter(now)) position[0] = i;
            if (!day.atTime(LocalTime.parse(rows.get(i).actualArrivalText.getText(), hm)).isAfter(now)) position[1] = i;
        }
        return position;
    }

    @Test
    public void searchedTrainIsInHistoryAndATapSearchesItForToday() {
        TrainLiveStatusActivity activity = open();
        chooseSuggestion(activity.initiallocation, "12002", 0);
        pickDate(activity, LocalDate.now().minusDays(3));
        search(activity);

        // Clearing the train field brings up the history card.
        activity.findViewById(R.id.src_clear).performClick();
        ListView history = activity.findViewById(R.id.listViewTrain);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_history).getVisibility());
        assertEquals(1, history.getAdapter().getCount());
        assertEquals("12002 - BHOPAL SHATABDI", history.getAdapter().getItem(0));

        // Clicks position 0 with a newly created row view and id 0, like a tap on the first
        // history entry.
        history.performItemClick(history.getAdapter().getView(0, null, history), 0, 0);
        // pd is not null here, since the tap started a search.
        idleUntil(() -> !TrainLiveStatusActivity.pd.isShowing());
        String today = LocalDate.now().format(DMY);
        assertEquals("12002 - BHOPAL SHATABDI", activity.initiallocation.getText().toString());
        assertEquals(today, activity.date_value.getText().toString());
        // The tap searches for today rather than for the date picked before.
        assertEquals(today, TrainLiveStatusActivity.pojoObject.getStartDate());
        assertEquals(View.VISIBLE, activity.mapFrame.getVisibility());
        assertEquals("New Delhi", routeRows(activity).get(0).stationText.getText().toString());

        // the next visit lists it too
        ListView next = open().findViewById(R.id.listViewTrain);
        assertEquals(1, next.getAdapter().getCount());
    }

    @Test
    public void returningOffersARefreshOfTheStatusShown() {
        TrainLiveStatusActivity activity = open();
        // Pausing and resuming before any search must not show the prompt.
        controller.pause().resume();
        assertNull("no prompt before a status is shown", shownMessage());

        chooseSuggestion(activity.initiallocation, "12002", 0);
        LocalDate date = LocalDate.now().minusDays(2);
        pickDate(activity, date);
        search(activity);
        // The reference is kept to prove that the refresh replaces the static status object
        // instead of leaving it.
        Object shown = TrainLiveStatusActivity.pojoObject;

        controller.pause().resume();
        assertEquals("Do you want to refresh train status?", shownMessage());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !TrainLiveStatusActivity.pd.isShowing());
        // The refreshed status is a new object with the same train number and start date as the
        // one replaced.
        assertNotSame(shown, TrainLiveStatusActivity.pojoObject);
        assertEquals("12002", TrainLiveStatusActivity.pojoObject.getTrainNumber());
        assertEquals(date.format(DMY), TrainLiveStatusActivity.pojoObject.getStartDate());
        assertEquals(View.VISIBLE, activity.mapFrame.getVisibility());
    }

    @Test
    public void searchNeedsAListedTrainAndADate() {
        TrainLiveStatusActivity activity = open();
        // With nothing chosen, Search only shows a message.
        search(activity);
        assertEquals("Please select train from list.", shownMessage());

        chooseSuggestion(activity.initiallocation, "12909", 0);
        search(activity);
        assertEquals("Please select date.", shownMessage());

        // the Garib Rath runs on Tuesdays, Thursdays and Sundays only
        LocalDate monday = LocalDate.now();
        while (monday.getDayOfWeek() != DayOfWeek.MONDAY) monday = monday.plusDays(1);
        pickDate(activity, monday);
        search(activity);
        assertEquals("Data could not be found.", shownMessage());
        assertEquals(View.GONE, activity.mapFrame.getVisibility());

        // Typing only the number, without picking a suggestion, makes the input an invalid train.
        activity.initiallocation.setText("12909");
        search(activity);
        assertEquals("Select Valid Train.", shownMessage());
    }
}
