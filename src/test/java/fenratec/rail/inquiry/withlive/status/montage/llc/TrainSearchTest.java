/*
 * Checks the train search screen, whose eight type cards each load a list into one shared list
 * view and search field. Opening a card hides the card area and shows the list; Back reverses that
 * and restores the title. Typing in the search field filters the shown rows by name or number. The
 * screen field is built afresh for each test method, because JUnit makes a new test instance per
 * method, and open() waits for the loading dialog to close before any list is read.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainSearchActivity;

/** Train search by type: the eight cards, the lists the stub gives for each type, the filter and Back. */
@RunWith(RobolectricTestRunner.class)
public class TrainSearchTest extends AppTestSupport {

    /**
     * Row fields in the order they are joined: name, departure, arrival, from code and to code.
     */
    static final int[] ROW = {R.id.txtTrainName, R.id.txtDepartureTime, R.id.txtArrivalTime, R.id.txtFromSationCode, R.id.txtToStationCode};
    /**
     * Day strip ids from Monday to Sunday, which is the order dayColours reports.
     */
    static final int[] DAYS = {R.id.txtMon, R.id.txtTue, R.id.txtWed, R.id.txtThu, R.id.txtFri, R.id.txtSat, R.id.txtSun};
    /**
     * Running days are shown in red and other days in dark grey.
     */
    static final int RED = Color.RED, GREY = Color.DKGRAY;

    TrainSearchActivity screen = Robolectric.buildActivity(TrainSearchActivity.class).setup().get();

    @Test
    public void eachCardListsTheTrainsOfItsTypeAndBackReturnsToTheCards() {
        // A LinkedHashMap keeps the cards in insertion order, so they are opened in a fixed
        // sequence on every run.
        Map<View, List<String>> cards = new LinkedHashMap<>();
        cards.put(screen.cv_heritage_trains, Arrays.asList("SHIVALIK DELUXE [52451]", "HIMALAYAN QUEEN [52455]"));
        cards.put(screen.cv_rajdhani_trains, Arrays.asList("MUMBAI RAJDHANI [12951]", "HOWRAH RAJDHANI [12301]"));
        cards.put(screen.cv_shatabdi_train, Arrays.asList("BHOPAL SHATABDI [12002]", "KALKA SHATABDI [12011]"));
        cards.put(screen.cv_mailexpress_trains, Arrays.asList("KALKA MAIL [12311]", "GOLDEN TEMPLE MAIL [12904]"));
        cards.put(screen.cv_garibrath_train, Arrays.asList("MUMBAI NEW DELHI GARIB RATH [12909]"));
        cards.put(screen.cv_janshatabdi_trains, Arrays.asList("DEHRADUN JAN SHATABDI [12055]"));
        cards.put(screen.cv_premium_trains, Arrays.asList("HOWRAH NEW DELHI PREMIUM EXPRESS [22313]"));
        cards.put(screen.cv_superfast_trains, Arrays.asList("PRAYAGRAJ EXPRESS [12417]", "BHOPAL EXPRESS [12155]"));
        for (Map.Entry<View, List<String>> card : cards.entrySet()) {
            open(card.getKey());
            assertEquals(View.GONE, screen.rl_main_activity.getVisibility());
            // All cards fill the same rv_heritagetrains list, so this only passes if each card
            // replaces the previous card's rows.
            assertEquals(card.getValue(), rows(screen.rv_heritagetrains, R.id.txtTrainName));
            // Back returns to the cards instead of closing the screen, as the visibility and title
            // checks that follow confirm.
            screen.onBackPressed();
            assertEquals(View.VISIBLE, screen.rl_main_activity.getVisibility());
            assertEquals(View.GONE, screen.rl_main_fragment.getVisibility());
            assertEquals("Search Trains", screen.toolbar.getTitle().toString());
        }
    }

    @Test
    public void filterNarrowsTheListByNameOrNumber() {
        open(screen.cv_superfast_trains);
        assertEquals("Superfast Trains", screen.toolbar.getTitle().toString());
        List<String> both = Arrays.asList("PRAYAGRAJ EXPRESS [12417]|22:00|06:45|PRYJ|NDLS",
                "BHOPAL EXPRESS [12155]|18:55|05:10|NDLS|BPL");
        assertEquals(both, rows(screen.rv_heritagetrains, ROW));
        // The match ignores case: Bhopal finds BHOPAL EXPRESS.
        screen.search_heritage_train.setText("Bhopal");
        assertEquals(both.subList(1, 2), rows(screen.rv_heritagetrains, ROW));
        // Digits match inside the number: 124 is in 12417 but not in 12155.
        screen.search_heritage_train.setText("124");
        assertEquals(both.subList(0, 1), rows(screen.rv_heritagetrains, ROW));
        screen.search_heritage_train.setText("rajdhani");
        assertEquals(new ArrayList<String>(), rows(screen.rv_heritagetrains, ROW));
        // Clearing the field brings back the full list in its original order.
        screen.search_heritage_train.setText("");
        assertEquals(both, rows(screen.rv_heritagetrains, ROW));
    }

    @Test
    public void heritageTrainsShowTheirRunningDays() {
        open(screen.cv_heritage_trains);
        assertEquals("Heritage Trains", screen.toolbar.getTitle().toString());
        assertEquals(Arrays.asList("SHIVALIK DELUXE [52451]|05:20|10:15|KLK|SML", "HIMALAYAN QUEEN [52455]|12:10|17:30|KLK|SML"),
                rows(screen.rv_heritagetrains, ROW));
        // 52451 runs daily (Thursday comes as "THR"); 52455 on MON WED FRI SAT SUN, bound into the same row after it.
        RecyclerView.ViewHolder row = screen.heritageAdapter.createViewHolder(screen.rv_heritagetrains, 0);
        screen.heritageAdapter.bindViewHolder(row, 0);
        assertEquals(Arrays.asList(RED, RED, RED, RED, RED, RED, RED), dayColours(row));
        // Rebinding must turn Tuesday and Thursday grey again after the daily train set all seven
        // days red.
        screen.heritageAdapter.bindViewHolder(row, 1);
        assertEquals(Arrays.asList(RED, GREY, RED, GREY, RED, RED, RED), dayColours(row));
        // The filter applies to heritage rows too, and a lower-case query still matches.
        screen.search_heritage_train.setText("queen");
        assertEquals(Arrays.asList("HIMALAYAN QUEEN [52455]"), rows(screen.rv_heritagetrains, R.id.txtTrainName));
    }

    /** Taps the card and waits for the list. */
    void open(View card) {
        card.performClick();
        // A card's list loads behind a progress dialog, and the dialog's dismissal marks the list
        // as ready.
        idleUntil(() -> !screen.progressDialog.isShowing());
        assertEquals(View.VISIBLE, screen.rl_main_fragment.getVisibility());
        assertEquals(View.VISIBLE, screen.rv_heritagetrains.getVisibility());
        assertEquals(View.VISIBLE, screen.rl_search.getVisibility());
    }

    /** The text colours of the Mon..Sun strip of a row. */
    static List<Integer> dayColours(RecyclerView.ViewHolder row) {
        List<Integer> colours = new ArrayList<>();
        // getCurrentTextColor gives the colour in effect for the view's current state.
        for (int id : DAYS) colours.add(((TextView) row.itemView.findViewById(id)).getCurrentTextColor());
        return colours;
    }
}
