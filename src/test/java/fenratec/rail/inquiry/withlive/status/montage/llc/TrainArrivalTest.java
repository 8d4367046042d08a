/*
 * Checks the train arrival screen against rows worked out from the stub's data file. due rebuilds,
 * from the trains' run days, validity, cancellation and rescheduling rules, the rows the list
 * should show for a station and a time window. The first test picks the station with the most
 * trains due in four hours and compares the shown rows with due over the narrow and the wide
 * window around the click, since the server reads its clock at some moment between. The second
 * test covers the refusals and a station with nothing due in two hours. openAt picks the station's
 * exact suggestion, and shownRows reads the list as joined strings.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;

import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenratec.rail.inquiry.withlive.status.montage.llc.beans.StationCodes;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainArrivalActivity;
import stubserver.RailData;
import stubserver.RailStubServer;

@RunWith(RobolectricTestRunner.class)
public class TrainArrivalTest extends AppTestSupport {

    /**
     * Indexed by DayOfWeek.ordinal(), which starts at Monday; THR is kept as written because these
     * strings are compared with the data's day lists.
     */
    private static final List<String> DAYS = java.util.Arrays.asList("MON", "TUE", "WED", "THR", "FRI", "SAT", "SUN");

    /** The data set's date rule (weekdays or days of month) that applies to the train's run starting on that date. */
    private static RailData.DateRule rule(List<RailData.DateRule> rules, RailData.Train t, LocalDate start) {
        // First match wins: a rule for this train whose weekdays include the start's day or whose
        // days of month include its date; either list may be null.
        for (RailData.DateRule r : rules) {
            if (r.train.equals(t.number) && ((r.weekdays != null && r.weekdays.contains(DAYS.get(start.getDayOfWeek().ordinal())))
                    || (r.daysOfMonth != null && r.daysOfMonth.contains(start.getDayOfMonth())))) {
                return r;
            }
        }
        return null;
    }

    /**
     * The rows due at the station from `from` to `to` + hours as the list shows them (number [name], expected and
     * scheduled departure, expected and scheduled arrival, delay), from stubs/data/railway.json and its rules:
     * runs on its days within its validity, not cancelled; delay = rescheduling minutes + min(60, stop index x
     * ((number + day of year of the start) % 3) x 5); due = arrival (departure at the first stop) + delay.
     */
    private static Set<String> due(RailData data, String code, LocalDateTime from, LocalDateTime to, int hours) {
        Set<String> rows = new HashSet<>();
        for (RailData.Train t : data.trains) {
            int k = t.indexOf(code);
            // Trains that do not call at the station are skipped.
            if (k < 0) continue;
            RailData.Stop s = t.route.get(k);
            // Start dates run from s.day days before the window's first date to one day after its
            // last, so runs that began earlier but reach this stop inside the window are caught;
            // s.day is 1 for the start day itself.
            for (LocalDate start = from.toLocalDate().minusDays(s.day); !start.isAfter(to.toLocalDate().plusDays(1)); start = start.plusDays(1)) {
                // A run counts only on the train's days and inside validFrom to validTo, both
                // optional and both inclusive.
                boolean runs = t.days.contains(DAYS.get(start.getDayOfWeek().ordinal()))
                        && (t.validFrom == null || !start.isBefore(LocalDate.parse(t.validFrom)))
                        && (t.validTo == null || !start.isAfter(LocalDate.parse(t.validTo)));
                if (!runs || rule(data.cancellations, t, start) != null) continue;
                RailData.DateRule late = rule(data.reschedulings, t, start);
                // Example: train 12951 at stop index 3 with a start on day of year 74: (12951 +
                // 74) % 3 = 2, so 3 × 2 × 5 = 30 minutes, under the 60 cap; a 15-minute
                // rescheduling rule makes the delay 45.
                int delay = (late == null ? 0 : late.minutes) + Math.min(60, k * (int) ((Long.parseLong(t.number) + start.getDayOfYear()) % 3) * 5);
                LocalDate day = start.plusDays(s.day - 1);
                // A first stop has no arrival, so its departure is used as the due time.
                LocalDateTime arrival = LocalDateTime.of(day, LocalTime.parse(s.arr != null ? s.arr : s.dep)).plusMinutes(delay);
                // The window runs from 'from' to 'to' plus the hours, with both ends included.
                if (arrival.isBefore(from) || arrival.isAfter(to.plusHours(hours))) continue;
                // Fields follow the list's order; missing times show '--', and
                // LocalTime.plusMinutes wraps past midnight, so 23:50 plus 20 minutes reads 00:10.
                rows.add(t.number + " [" + t.name + "]|" + (s.dep == null ? "--" : LocalTime.parse(s.dep).plusMinutes(delay))
                        + "|" + (s.dep == null ? "--" : s.dep) + "|" + (s.arr == null ? "--" : LocalTime.parse(s.arr).plusMinutes(delay))
                        + "|" + (s.arr == null ? "--" : s.arr) + "|" + (delay == 0 ? "On Time" : "Delay - " + delay + " min"));
            }
        }
        return rows;
    }

    private static RailData data() throws Exception {
        return RailData.load(Paths.get(RailStubServer.DATA));
    }

    /** Opens the screen and picks the station from the suggestions of its typed code. */
    private static TrainArrivalActivity openAt(String code) {
        TrainArrivalActivity activity = Robolectric.buildActivity(TrainArrivalActivity.class).setup().get();
        AutoCompleteTextView field = activity.stationInput;
        field.setText(code);
        int position = 0;
        while (!((StationCodes) field.getAdapter().getItem(position)).getStationcode().equals(code)) position++;
        chooseSuggestion(field, code, position);
        return activity;
    }

    private static Set<String> shownRows(TrainArrivalActivity activity) {
        return new HashSet<>(rows(activity.arrivalRecycler, R.id.txtARLtrainname, R.id.txtARLdepatime, R.id.txtARLdepdtime,
                R.id.txtARLatime, R.id.txtARLstime, R.id.txtARLdelay));
    }

    @Test
    public void nextFourHoursListsTheTrainsDue() throws Exception {
        RailData data = data();
        // The station with the most trains due in the next 4 hours (there is always one with some).
        LocalDateTime now = LocalDateTime.now();
        String station = null;
        for (RailData.Station s : data.stations) {
            // A tie keeps the earlier station.
            if (station == null || due(data, s.code, now, now, 4).size() > due(data, station, now, now, 4).size()) station = s.code;
        }
        TrainArrivalActivity activity = openAt(station);
        assertEquals(station + " - " + data.stationName(station), activity.stationInput.getText().toString());

        // before and after bracket the click, because the server reads its own clock at an unknown
        // moment between them.
        LocalDateTime before = LocalDateTime.now();
        activity.nextFourHoursButton.performClick();
        idleUntil(() -> !activity.loadingDialog.isShowing());
        LocalDateTime after = LocalDateTime.now();

        // Trains due within the window whenever the server looked are shown; no other train is.
        Set<String> shown = shownRows(activity);
        // Every train due in the narrow window, from after to before plus 4 hours, must be shown,
        // whichever moment the server used.
        assertTrue(shown + " lacks some of " + due(data, station, after, before, 4), shown.containsAll(due(data, station, after, before, 4)));
        // And nothing may be shown outside the wide window, from before to after plus 4 hours.
        assertTrue(shown + " not all in " + due(data, station, before, after, 4), due(data, station, before, after, 4).containsAll(shown));
        // Guards against both sets being empty, which the two subset checks alone would let pass.
        assertFalse(shown.isEmpty());
    }

    @Test
    public void emptyTypedOrQuietStationIsReported() throws Exception {
        TrainArrivalActivity activity = Robolectric.buildActivity(TrainArrivalActivity.class).setup().get();
        // With the field empty, each button gives its own message.
        activity.nextTwoHoursButton.performClick();
        assertEquals("Please select station.", shownMessage());
        activity.nextFourHoursButton.performClick();
        assertEquals("Please enter station.", shownMessage());

        activity.stationInput.setText("New Delhi");
        activity.nextTwoHoursButton.performClick();
        assertEquals("Select valid station.", shownMessage());

        // A station with no train due in the next 2 hours (preferably one with trains 2 to 4 hours ahead).
        RailData data = data();
        // soon is one minute ahead, so due(now, soon, 2) covers now to soon plus 2 hours and stays
        // empty whenever the server looks within that minute.
        LocalDateTime now = LocalDateTime.now(), soon = now.plusMinutes(1);
        String quiet = null;
        for (RailData.Station s : data.stations) {
            // Prefers a quiet station that has trains 2 to 4 hours out, so the empty result shows
            // the two-hour limit rather than a station with no trains at all; the last such
            // station found wins.
            if (due(data, s.code, now, soon, 2).isEmpty() && (quiet == null || !due(data, s.code, soon, now, 4).isEmpty())) quiet = s.code;
        }
        TrainArrivalActivity quietActivity = openAt(quiet);
        quietActivity.nextTwoHoursButton.performClick();
        idleUntil(() -> !quietActivity.loadingDialog.isShowing());
        assertEquals("Data could not be found.", shownMessage());
        // No adapter is set when nothing is found.
        assertEquals(null, quietActivity.arrivalRecycler.getAdapter());
    }
}
