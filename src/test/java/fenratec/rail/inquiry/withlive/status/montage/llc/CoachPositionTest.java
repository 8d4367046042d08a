/*
 * Tests of the coach-position screen. Picking a train from the suggestions and searching fills a
 * coach list, whose bound rows are compared with train 12951 in the stub data. Text that was only
 * typed, left empty, or names no known train gets the matching refusal message.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainCoachPositionActivity;

@RunWith(RobolectricTestRunner.class)
public class CoachPositionTest extends AppTestSupport {

    /** Row i as the list shows it: "serial|code|name|number" and the icon's drawable id. */
    private static String row(RecyclerView list, int i) {
        // Every row is made with view type 0 and bound directly, so this reads rows the list has
        // not laid out.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().onBindViewHolder(holder, i);
        View v = holder.itemView;
        ImageView icon = v.findViewById(R.id.iv_train_img);
        return ((TextView) v.findViewById(R.id.tv_serialNo)).getText() + "|" + ((TextView) v.findViewById(R.id.tv_code)).getText()
                + "|" + ((TextView) v.findViewById(R.id.tv_name)).getText() + "|" + ((TextView) v.findViewById(R.id.tv_number)).getText()
                + "|" + shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void chosenTrainShowsItsCoaches() {
        TrainCoachPositionActivity activity = Robolectric.buildActivity(TrainCoachPositionActivity.class).setup().get();
        chooseSuggestion(activity.pnrInput, "12951", 0);
        assertEquals("12951 - MUMBAI RAJDHANI", activity.pnrInput.getText().toString());

        TrainCoachPositionActivity.liveStatusButton.performClick();
        // The adapter is set when the server's answer is handled, so waiting for it waits for the
        // answer.
        idleUntil(() -> activity.rv_coachPosition.getAdapter() != null);

        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, activity.fm_train_info.getVisibility());
        // 12951 in stubs/data/railway.json: ENG, EOG, H1, A1, A2, A3, PC, B1..B6, EOG, GRD.
        RecyclerView list = activity.rv_coachPosition;
        assertEquals(15, list.getAdapter().getItemCount());
        // The serial is position plus one; the engine and guard rows have an empty number.
        assertEquals("1|ENG|ENGINE||" + R.drawable.ic_train_engine, row(list, 0));
        // Row 2 is coach H1, shown under class code 1A and name FIRST AC.
        assertEquals("3|1A|FIRST AC|H1|" + R.drawable.ic_train_coach, row(list, 2));
        assertEquals("15|GRD|GUARD||" + R.drawable.ic_train_luggage, row(list, 14));
    }

    @Test
    public void typedEmptyOrUnknownTrainIsRefused() {
        TrainCoachPositionActivity activity = Robolectric.buildActivity(TrainCoachPositionActivity.class).setup().get();

        // Typed text that was not picked from the list is refused before any request.
        activity.pnrInput.setText("12951");
        TrainCoachPositionActivity.liveStatusButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Select valid train.", shownMessage());

        activity.pnrInput.setText("");
        TrainCoachPositionActivity.liveStatusButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select train from list", shownMessage());

        // Text in the suggestion's number-and-name shape passes the local check and reaches the
        // server, which has no such train.
        activity.pnrInput.setText("99999 - NO SUCH TRAIN");
        TrainCoachPositionActivity.liveStatusButton.performClick();
        idleUntil(() -> !activity.loadingDialog.isShowing());
        assertEquals("Data could not be found.", shownMessage());
        assertEquals(View.GONE, activity.fm_train_info.getVisibility());
    }
}
