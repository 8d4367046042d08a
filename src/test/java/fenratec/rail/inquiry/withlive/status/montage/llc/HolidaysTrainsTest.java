/*
 * Opens the holiday specials screen under Robolectric and waits for its loading dialog to close.
 * It then checks each listed row field by field and the seven running-day colours bound into one
 * reused holder. Finally it feeds the search box and checks which rows the filter keeps. Each
 * expected string holds one value per ROW view, split by "|", in ROW's order.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static fenratec.rail.inquiry.withlive.status.montage.llc.TrainSearchTest.GREY;
import static fenratec.rail.inquiry.withlive.status.montage.llc.TrainSearchTest.RED;
import static fenratec.rail.inquiry.withlive.status.montage.llc.TrainSearchTest.dayColours;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.HolidaysTrainsActivity;

/** Holiday specials: listed on opening with travel time, validity and running days; the filter. */
@RunWith(RobolectricTestRunner.class)
public class HolidaysTrainsTest extends AppTestSupport {

    /**
     * The order of these ids fixes the field order in the expected strings: name, departure,
     * arrival, the two station codes, travel time, then the validity dates.
     */
    static final int[] ROW = {R.id.txtTrainName, R.id.txtDepartureTime, R.id.txtArrivalTime, R.id.txtFromSationCode,
            R.id.txtToStationCode, R.id.txtTravelTime, R.id.txtValidFrom, R.id.txtValidTo};

    @Test
    public void specialsListedWithTravelTimeValidityAndDaysThenFiltered() {
        HolidaysTrainsActivity screen = Robolectric.buildActivity(HolidaysTrainsActivity.class).setup().get();
        // Checks start only after the loading dialog has closed, so the list holds the loaded
        // trains.
        idleUntil(() -> !screen.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, screen.rv_specialtrains.getVisibility());
        assertEquals(View.VISIBLE, screen.rl_search.getVisibility());
        List<String> both = Arrays.asList(
                "NEW DELHI HOWRAH WINTER SPECIAL [04001]|23:10|18:40|NDLS|HWH|19:30|01-11-2026|28-02-2027",
                "MUMBAI NEW DELHI HOLIDAY SPECIAL [09007]|11:00|06:30|MMCT|NDLS|19:30|01-04-2026|31-12-2028");
        assertEquals(both, rows(screen.rv_specialtrains, ROW));
        // 04001 runs on WED and SAT, 09007 on SUN, bound into the same row after it.
        RecyclerView.ViewHolder row = screen.specialTrainsAdapter.createViewHolder(screen.rv_specialtrains, 0);
        screen.specialTrainsAdapter.bindViewHolder(row, 0);
        // One colour per day starting on Monday: positions 2 and 5 are red for Wednesday and
        // Saturday, and position 6 is red for Sunday below.
        assertEquals(Arrays.asList(GREY, GREY, RED, GREY, GREY, RED, GREY), dayColours(row));
        screen.specialTrainsAdapter.bindViewHolder(row, 1);
        assertEquals(Arrays.asList(GREY, GREY, GREY, GREY, GREY, GREY, RED), dayColours(row));

        // "Holiday" keeps only the train whose name has "HOLIDAY", so matching ignores case; the
        // winter special's name lacks the word.
        screen.searchEditText.setText("Holiday");
        assertEquals(both.subList(1, 2), rows(screen.rv_specialtrains, ROW));
        // The number inside the brackets of the name matches as well.
        screen.searchEditText.setText("04001");
        assertEquals(both.subList(0, 1), rows(screen.rv_specialtrains, ROW));
        // An empty query brings back both rows in their original order.
        screen.searchEditText.setText("");
        assertEquals(both, rows(screen.rv_specialtrains, ROW));
    }
}
