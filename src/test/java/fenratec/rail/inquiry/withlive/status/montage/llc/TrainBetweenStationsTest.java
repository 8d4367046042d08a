/*
 * Tests the trains-between-stations screen. Two stations are chosen from the suggestions and the
 * date is set through the picker, then the search runs through the activity's static
 * getLiveStatusButton, and the list is compared with the stub timetable. Further tests cover the
 * empty result, the order of the refusal messages for missing fields, and a typed code that the
 * server answers without a body. rowViews binds each item to a new holder, so the buttons of a
 * single row can be clicked.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainBetweenStationJSONActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainRouteEnquiryActivity;

@RunWith(RobolectricTestRunner.class)
public class TrainBetweenStationsTest extends AppTestSupport {

    /**
     * Column order of the joined row strings: name, departure, arrival, from, to, travel time.
     */
    private static final int[] COLUMNS = {R.id.txtTrainName, R.id.txtDepartureTime, R.id.txtArrivalTime,
            R.id.txtFromSationCode, R.id.txtToStationCode, R.id.txtTravelTime};

    /** The row views the list's adapter makes for its items. */
    static List<View> rowViews(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A new holder of view type 0 for each item, so each returned view keeps its own
            // item's binding.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().onBindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private TrainBetweenStationJSONActivity open() {
        return Robolectric.buildActivity(TrainBetweenStationJSONActivity.class).setup().get();
    }

    /** Taps the date and sets today's date in the picker. */
    private static void pickToday(TrainBetweenStationJSONActivity activity) {
        activity.date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void search() {
        // A static field, so this reaches the button of whichever screen was created last; the
        // tests only use the latest screen.
        TrainBetweenStationJSONActivity.getLiveStatusButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTrainsFromFromToTo() {
        TrainBetweenStationJSONActivity activity = open();
        // 'Mumbai' picks the first suggestion, MMCT, by its name.
        chooseSuggestion(activity.fromStationInput, "Mumbai", 0);
        chooseSuggestion(activity.toStationInput, "NDLS", 0);
        pickToday(activity);
        assertEquals("MMCT - Mumbai Central", activity.fromStationInput.getText().toString());
        assertEquals("NDLS - New Delhi", activity.toStationInput.getText().toString());
        Calendar today = Calendar.getInstance();
        // Day and month have no leading zeros, and the month is Calendar's 0-based value plus 1.
        assertEquals(today.get(Calendar.DAY_OF_MONTH) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.YEAR),
                activity.date.getText().toString());

        search();
        idleUntil(() -> !activity.loadingDialog.isShowing());

        // stubs/data/railway.json: the trains calling at MMCT and later at NDLS (not 12904, NDLS -> MMCT),
        // by departure: name [number], departure at MMCT, arrival at NDLS, from, to, travel time.
        assertEquals(Arrays.asList(
                "MUMBAI NEW DELHI HOLIDAY SPECIAL [09007]|11:00|06:30|MMCT|NDLS|19:30",
                "MUMBAI NEW DELHI GARIB RATH [12909]|16:35|09:55|MMCT|NDLS|17:20",
                "MUMBAI RAJDHANI [12951]|17:00|08:32|MMCT|NDLS|15:32"), rows(activity.rv_trains_between_station, COLUMNS));
        assertEquals(View.VISIBLE, activity.rv_trains_between_station.getVisibility());
        assertEquals(View.GONE, activity.largeBottomLayout.getVisibility());

        // A row's route button opens the route of its train.
        rowViews(activity.rv_trains_between_station).get(1).findViewById(R.id.ib_routeFind).performClick();
        Intent route = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrainRouteEnquiryActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("12909", route.getStringExtra("stationCode"));
    }

    @Test
    public void noTrainTheOtherWay() {
        TrainBetweenStationJSONActivity activity = open();
        // 12002 and 12155 run NDLS -> BPL; nothing runs BPL -> NDLS.
        chooseSuggestion(activity.fromStationInput, "Bhopal", 0);
        // 'New' picks New Delhi as the first suggestion.
        chooseSuggestion(activity.toStationInput, "New", 0);
        pickToday(activity);
        search();
        idleUntil(() -> !activity.loadingDialog.isShowing());
        assertEquals("Data could not be found.", shownMessage());
        assertEquals(View.GONE, activity.rv_trains_between_station.getVisibility());
    }

    @Test
    public void emptyOrTypedFieldsAreRefused() {
        // Stations chosen on an earlier visit of the screen are not searched again.
        TrainBetweenStationJSONActivity earlier = open();
        chooseSuggestion(earlier.fromStationInput, "Mumbai", 0);
        TrainBetweenStationJSONActivity activity = open();
        search();
        // Fields are checked in the order from, to, date; each field filled in moves the refusal
        // on to the next one.
        assertEquals("Please select train from list.", shownMessage());

        chooseSuggestion(activity.fromStationInput, "New", 0);
        search();
        assertEquals("Please select train to list.", shownMessage());

        chooseSuggestion(activity.toStationInput, "Bhopal", 0);
        search();
        assertEquals("Please select date.", shownMessage());

        pickToday(activity);
        activity.fromStationInput.setText("New Delhi");
        search();
        // With all fields set, text typed without the ' - ' form is refused before any request, so
        // no dialog has been made yet.
        assertEquals("Please select valid Station.", shownMessage());
        assertEquals(null, activity.loadingDialog);

        // Typed text with " - " is sent as it is; an answer without a body (the server's 404 for a "/" in
        // the code) closes the loading dialog and shows nothing.
        activity.fromStationInput.setText("ND/LS - New Delhi");
        search();
        idleUntil(() -> !activity.loadingDialog.isShowing());
        // The list stays hidden when the answer has no body.
        assertEquals(View.GONE, activity.rv_trains_between_station.getVisibility());
    }
}
