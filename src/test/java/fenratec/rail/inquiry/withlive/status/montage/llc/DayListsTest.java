/*
 * Drives the cancelled, rescheduled and diverted screens through their day tabs. The bound rows
 * are compared with rows rebuilt from the date rules in cancelled, rescheduled and diverted.
 * showsDay waits for the loading dialog to close before comparing the rows and the empty-day
 * message. shownToday reads the date the today tab shows. notFoundAfterTrains calls a screen's
 * load method directly with a chosen date, to check that a not-found answer empties the list an
 * earlier answer filled.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.CancelledTrainsActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.DivertedTrainsActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.RescheduledTrainsActivity;

/**
 * Cancelled, rescheduled and diverted trains by day. The expected rows follow the data set's date
 * rules (stubs/data/railway.json) for the dates the tabs show. The tabs are visited round to the
 * opening day again, so a day without trains follows a day with trains whenever the window has both
 * (the three-day windows always hold a day without).
 */
@RunWith(RobolectricTestRunner.class)
public class DayListsTest extends AppTestSupport {

    /**
     * Day-month-year format of the tab labels and row dates; the load methods instead take
     * yyyyMMdd text from BASIC_ISO_DATE.
     */
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    /**
     * Ids in the order their texts appear in the expected row strings built below.
     */
    static final int[] CANCELLED = {R.id.txtCNLtainname, R.id.txtCNLtime, R.id.txtCNLstation};
    static final int[] RESCHEDULED = {R.id.txtREDtainname, R.id.txtREDtime, R.id.txtREDdatetime, R.id.txtREDstation};
    static final int[] DIVERTED = {R.id.txtTrainName, R.id.txtFromSationCode, R.id.txtToStationCode,
            R.id.txtDivertedFromSationCode, R.id.txtdivertedToStationCode};

    @Test
    public void cancelledTrainsOfEachDay() {
        // Read before the screen opens, so shownToday can accept either date if midnight passes
        // meanwhile.
        LocalDate opened = LocalDate.now();
        CancelledTrainsActivity screen = Robolectric.buildActivity(CancelledTrainsActivity.class).setup().get();
        // The shown date is returned, and the expected rows use it rather than the clock.
        LocalDate today = shownToday(screen.dateToday, opened);
        assertEquals(today.minusDays(1).format(DMY), screen.dateYesterday.getText().toString());
        assertEquals(today.plusDays(1).format(DMY), screen.dateTomorrow.getText().toString());
        Supplier<ProgressDialog> loading = () -> screen.loadingDialog;
        // This first check covers the load the screen starts on opening, before any tab is
        // clicked.
        showsDay(screen.trainsRecycler, loading, cancelled(today), "No cancelled train found.", CANCELLED);
        screen.yesterdayLayout.performClick();
        showsDay(screen.trainsRecycler, loading, cancelled(today.minusDays(1)), "No cancelled train found.", CANCELLED);
        screen.tomorrowLayout.performClick();
        showsDay(screen.trainsRecycler, loading, cancelled(today.plusDays(1)), "No cancelled train found.", CANCELLED);
        screen.todayLayout.performClick();
        showsDay(screen.trainsRecycler, loading, cancelled(today), "No cancelled train found.", CANCELLED);
    }

    @Test
    public void rescheduledTrainsOfEachDay() {
        LocalDate opened = LocalDate.now();
        RescheduledTrainsActivity screen = Robolectric.buildActivity(RescheduledTrainsActivity.class).setup().get();
        LocalDate today = shownToday(screen.dateToday, opened);
        Supplier<ProgressDialog> loading = () -> screen.progressDialog;
        showsDay(screen.trainsList, loading, rescheduled(today), "No rescheduled train found.", RESCHEDULED);
        screen.yesterdayButton.performClick();
        showsDay(screen.trainsList, loading, rescheduled(today.minusDays(1)), "No rescheduled train found.", RESCHEDULED);
        screen.tomorrowButton.performClick();
        showsDay(screen.trainsList, loading, rescheduled(today.plusDays(1)), "No rescheduled train found.", RESCHEDULED);
        screen.todayButton.performClick();
        showsDay(screen.trainsList, loading, rescheduled(today), "No rescheduled train found.", RESCHEDULED);
    }

    @Test
    public void rescheduledDelayShownAsHoursAndMinutes() {
        RescheduledTrainsActivity screen = Robolectric.buildActivity(RescheduledTrainsActivity.class).setup().get();
        // Wait for the opening load, so its answer cannot replace the Saturday rows.
        idleUntil(() -> !screen.progressDialog.isShowing());
        // The next Saturday, whatever today is: 12951 (17:00) starts 135 minutes late.
        LocalDate saturday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SATURDAY));
        // Showing the dialog first gives the wait below something to wait for; the wait ends when
        // the answer closes it.
        screen.progressDialog.show();
        // Loads the date directly, bypassing the tabs, since the next Saturday may lie outside the
        // three-day window.
        screen.loadTrains(saturday.format(DateTimeFormatter.BASIC_ISO_DATE));
        idleUntil(() -> !screen.progressDialog.isShowing());
        // 17:00 plus 135 minutes is 19:15 the same day, and a 135-minute delay reads as 02:15.
        assertEquals("12951 [MUMBAI RAJDHANI]|02:15|Date : " + saturday.format(DMY) + " [19:15]|MMCT -> NDLS",
                shownRows(screen.trainsList, RESCHEDULED).get(0));
    }

    @Test
    public void divertedTrainsOfTodayAndYesterday() {
        LocalDate opened = LocalDate.now();
        DivertedTrainsActivity screen = Robolectric.buildActivity(DivertedTrainsActivity.class).setup().get();
        // This screen has only today and yesterday tabs, so there is no tomorrow label to check.
        LocalDate today = shownToday(screen.dateToday, opened);
        assertEquals(today.minusDays(1).format(DMY), screen.dateYesterday.getText().toString());
        Supplier<ProgressDialog> loading = () -> screen.loadingDialog;
        showsDay(screen.trainsRecycler, loading, diverted(today), "No diverted train found.", DIVERTED);
        screen.yesterdayLayout.performClick();
        showsDay(screen.trainsRecycler, loading, diverted(today.minusDays(1)), "No diverted train found.", DIVERTED);
        screen.todayLayout.performClick();
        showsDay(screen.trainsRecycler, loading, diverted(today), "No diverted train found.", DIVERTED);
    }

    @Test
    public void dayNotFoundAfterADayWithTrainsShowsNoTrains() {
        CancelledTrainsActivity cancelled = Robolectric.buildActivity(CancelledTrainsActivity.class).setup().get();
        // Each weekday is one on which that list has a train: 12417 cancelled on Wednesdays, 12002
        // rescheduled and 12311 diverted on Mondays.
        notFoundAfterTrains(cancelled.trainsRecycler, () -> cancelled.loadingDialog, cancelled::loadCancelledTrains, DayOfWeek.WEDNESDAY, CANCELLED);
        RescheduledTrainsActivity rescheduled = Robolectric.buildActivity(RescheduledTrainsActivity.class).setup().get();
        notFoundAfterTrains(rescheduled.trainsList, () -> rescheduled.progressDialog, rescheduled::loadTrains, DayOfWeek.MONDAY, RESCHEDULED);
        DivertedTrainsActivity diverted = Robolectric.buildActivity(DivertedTrainsActivity.class).setup().get();
        notFoundAfterTrains(diverted.trainsRecycler, () -> diverted.loadingDialog, diverted::loadDivertedTrains, DayOfWeek.MONDAY, DIVERTED);
    }

    /** Loads the next such day (it has trains), then a date the server answers with its not-found code. */
    static void notFoundAfterTrains(RecyclerView list, Supplier<ProgressDialog> loading, Consumer<String> load, DayOfWeek day, int... ids) {
        // Let the screen's own first load finish, so its answer cannot land after the ones below.
        idleUntil(() -> !loading.get().isShowing());
        loading.get().show();
        load.accept(LocalDate.now().with(TemporalAdjusters.next(day)).format(DateTimeFormatter.BASIC_ISO_DATE));
        idleUntil(() -> !loading.get().isShowing());
        // The next such weekday has trains by the rules below, so the list is non-empty before the
        // not-found answer.
        assertFalse(shownRows(list, ids).isEmpty());
        loading.get().show();
        // The server answers this date with its not-found code, which must clear the rows left by
        // the answer before.
        load.accept("00000000");
        idleUntil(() -> !loading.get().isShowing());
        assertEquals("Data could not be found.", shownMessage());
        // Empty here covers a hidden list, a missing adapter or an adapter with no rows.
        assertEquals(new ArrayList<>(), shownRows(list, ids));
    }

    /** The date of the today tab: the clock's date when the screen opened. */
    static LocalDate shownToday(TextView label, LocalDate opened) {
        // Parses the label with DMY, so a label in another format fails the test with a parse
        // error.
        LocalDate shown = LocalDate.parse(label.getText(), DMY);
        // Either date passes, since the clock may cross midnight between reading opened and
        // building the label.
        assertTrue(shown.equals(opened) || shown.equals(LocalDate.now()));
        return shown;
    }

    /** After the answer: the rows of the day, and the empty-day message when there are none. */
    static void showsDay(RecyclerView list, Supplier<ProgressDialog> loading, List<String> expected, String emptyMessage, int... ids) {
        idleUntil(() -> !loading.get().isShowing());
        assertEquals(expected, shownRows(list, ids));
        // A message is expected only for an empty day; null means no dialog is showing.
        assertEquals(expected.isEmpty() ? emptyMessage : null, shownMessage());
    }

    /** Cancelled on the date (all three trains run daily): 12904 on the 3rd, 12055 on the 10th and 25th, 12417 on Wednesdays. */
    static List<String> cancelled(LocalDate day) {
        List<String> rows = new ArrayList<>();
        String date = day.format(DMY);
        // Day-of-month and weekday rules are independent, so one date can hold several rows, in
        // this order.
        if (day.getDayOfMonth() == 3) rows.add("12904 [GOLDEN TEMPLE MAIL]|" + date + "|NDLS -> MMCT");
        if (day.getDayOfMonth() == 10 || day.getDayOfMonth() == 25) rows.add("12055 [DEHRADUN JAN SHATABDI]|" + date + "|NDLS -> DDN");
        if (day.getDayOfWeek() == DayOfWeek.WEDNESDAY) rows.add("12417 [PRAYAGRAJ EXPRESS]|" + date + "|PRYJ -> NDLS");
        return rows;
    }

    /** Rescheduled: 12951 (17:00) on Saturdays by 135 min, 12301 (16:50, not on Sundays) on the 5th and 18th by 45, 12002 (06:00) on Mondays by 30. */
    static List<String> rescheduled(LocalDate day) {
        List<String> rows = new ArrayList<>();
        if (day.getDayOfWeek() == DayOfWeek.SATURDAY) rows.add(rescheduledRow("12951 [MUMBAI RAJDHANI]", day, "17:00", 135, "MMCT -> NDLS"));
        // 12301 does not run on Sundays, so a 5th or 18th that falls on a Sunday has no row.
        if ((day.getDayOfMonth() == 5 || day.getDayOfMonth() == 18) && day.getDayOfWeek() != DayOfWeek.SUNDAY) {
            rows.add(rescheduledRow("12301 [HOWRAH RAJDHANI]", day, "16:50", 45, "HWH -> NDLS"));
        }
        if (day.getDayOfWeek() == DayOfWeek.MONDAY) rows.add(rescheduledRow("12002 [BHOPAL SHATABDI]", day, "06:00", 30, "NDLS -> BPL"));
        return rows;
    }

    static String rescheduledRow(String train, LocalDate day, String departure, int minutes, String stations) {
        // Adding the delay to the scheduled departure can move the date: 23:00 plus 135 minutes is
        // 01:15 the next day, and the row then shows that later date.
        LocalDateTime at = LocalDateTime.of(day, LocalTime.parse(departure)).plusMinutes(minutes);
        // The delay is written as hours and minutes, 135 giving 02:15; LocalTime prints 19:15
        // without seconds, as the screen shows it.
        return train + "|" + String.format("%02d:%02d", minutes / 60, minutes % 60) + "|Date : " + at.format(DMY)
                + " [" + at.toLocalTime() + "]|" + stations;
    }

    /** Diverted: 12311 (daily) on Mondays and Thursdays between PRYJ and CNB, 12909 (runs on Sundays) on Sundays between BRC and KOTA. */
    static List<String> diverted(LocalDate day) {
        List<String> rows = new ArrayList<>();
        // 12311 runs daily, so the weekday alone decides its diversion.
        if (day.getDayOfWeek() == DayOfWeek.MONDAY || day.getDayOfWeek() == DayOfWeek.THURSDAY) {
            rows.add("12311 [KALKA MAIL]|Source - HWH|Destination - KLK|Diverted From - PRYJ|Diverted To - CNB");
        }
        if (day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            rows.add("12909 [MUMBAI NEW DELHI GARIB RATH]|Source - MMCT|Destination - NDLS|Diverted From - BRC|Diverted To - KOTA");
        }
        return rows;
    }

    /** The rows a visible list shows (none when hidden or without adapter). */
    static List<String> shownRows(RecyclerView list, int... ids) {
        return list.getVisibility() == View.VISIBLE && list.getAdapter() != null ? rows(list, ids) : new ArrayList<>();
    }

}
