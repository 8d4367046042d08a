/*
 * Types text key by key into auto-complete fields on two screens and reads the rows their adapters
 * offer. The rows are compared with the stub timetable's stations and trains: stations by code or
 * name, trains by number or name.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainBetweenStationJSONActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainCoachPositionActivity;

/** Typing into a suggestion field shows the timetable's rows for the text. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest extends AppTestSupport {

    /**
     * Types the text key by key into the field and returns the rows its adapter then shows. The field opens the
     * drop-down when its adapter's filter finds rows for the text (Robolectric's window never shows it): the
     * filter's count must be the rows' count.
     */
    private static List<String> suggestionsAfterTyping(AutoCompleteTextView field, String text) {
        // Clearing first makes each call independent of what the field held before.
        field.setText("");
        for (char c : text.toCharArray()) {
            // One character at a time, idling after each, so every partial text's filter pass
            // completes before the next key.
            field.append(String.valueOf(c));
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            // getView is called with no recycled view and no parent; each row's station_name
            // TextView holds its text, for trains as well as stations.
            rows.add(((TextView) field.getAdapter().getView(i, null, null).findViewById(R.id.station_name)).getText().toString());
        }
        // An array so the lambda can write the count; -1 means no answer has arrived yet.
        int[] found = {-1};
        ((Filterable) field.getAdapter()).getFilter().filter(field.getText(), count -> found[0] = count);
        idleUntil(() -> found[0] >= 0);
        assertEquals("rows the drop-down shows", rows.size(), found[0]);
        return rows;
    }

    @Test
    public void stationCodeOrNameShowsTheTimetableStations() {
        TrainBetweenStationJSONActivity activity = Robolectric.buildActivity(TrainBetweenStationJSONActivity.class)
                .setup().get();
        // Names starting with the text, codes containing it.
        assertEquals(Arrays.asList("NDLS - New Delhi"), suggestionsAfterTyping(activity.fromStationInput, "DLS"));
        // CNB is offered through its name, Kanpur Central, and KLK through Kalka.
        assertEquals(Arrays.asList("CNB - Kanpur Central", "KLK - Kalka"), suggestionsAfterTyping(activity.toStationInput, "Ka"));
    }

    @Test
    public void trainNumberOrNameShowsTheTimetableTrains() {
        TrainCoachPositionActivity activity = Robolectric.buildActivity(TrainCoachPositionActivity.class)
                .setup().get();
        assertEquals(Arrays.asList("12951 - MUMBAI RAJDHANI"), suggestionsAfterTyping(activity.pnrInput, "12951"));
        // Lower-case 'shatabdi' finds upper-case names, and BHOPAL SHATABDI shows that a train
        // name only has to contain the text.
        assertEquals(Arrays.asList("12002 - BHOPAL SHATABDI", "12011 - KALKA SHATABDI", "12055 - DEHRADUN JAN SHATABDI"),
                suggestionsAfterTyping(activity.pnrInput, "shatabdi"));
    }
}
