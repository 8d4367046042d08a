/*
 * Tests the train information screen. A train picked from the suggestions and submitted fills the
 * info panel with its name, end stations and times. A typed or empty entry is refused with a
 * message, and an unknown train leaves the panel hidden. start() checks that the activity resolves
 * through the manifest and builds it from that same intent, and every test submits through the
 * activity class's static liveStatusButton field.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainInformationActivity;

@RunWith(RobolectricTestRunner.class)
public class TrainInformationTest extends AppTestSupport {

    private static TrainInformationActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainInformationActivity.class);
        // The drawer starts it through its manifest entry.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return Robolectric.buildActivity(TrainInformationActivity.class, intent).setup().get();
    }

    @Test
    public void chosenTrainShowsItsInformation() {
        TrainInformationActivity activity = start();
        chooseSuggestion(activity.pnrInput, "12951", 0);
        // Picking the suggestion replaces the typed number with the full "number - name" label.
        assertEquals("12951 - MUMBAI RAJDHANI", activity.pnrInput.getText().toString());

        TrainInformationActivity.liveStatusButton.performClick();
        // The data arrives after the click; the panel turning visible is the sign that it has been
        // bound.
        idleUntil(() -> activity.fm_train_info.getVisibility() == View.VISIBLE);

        // The progress dialog must be closed once the data is shown.
        assertFalse(activity.progressDialog.isShowing());
        // 12951 in stubs/data/railway.json: MMCT dep 17:00 -> NDLS arr 08:32.
        assertEquals("MUMBAI RAJDHANI [12951]", activity.txtTrainName.getText().toString());
        assertEquals("MMCT", activity.txtFromSationCode.getText().toString());
        assertEquals("17:00", activity.txtDepartureTime.getText().toString());
        assertEquals("NDLS", activity.txtToStationCode.getText().toString());
        assertEquals("08:32", activity.txtArrivalTime.getText().toString());
    }

    @Test
    public void typedOrEmptyTrainIsRefused() {
        TrainInformationActivity activity = start();

        activity.pnrInput.setText("12951");
        TrainInformationActivity.liveStatusButton.performClick();
        // Idling the main looper lets the message dialog appear before shownMessage reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // A bare number that was not picked from the list fails validation; the empty field gets a
        // different message, with no full stop.
        assertEquals("Select valid train.", shownMessage());

        activity.pnrInput.setText("");
        TrainInformationActivity.liveStatusButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select train from list", shownMessage());
    }

    @Test
    public void unknownTrainIsReportedOnTheScreen() {
        TrainInformationActivity activity = start();
        activity.pnrInput.setText("99999 - NO SUCH TRAIN");
        TrainInformationActivity.liveStatusButton.performClick();
        // The wait is on the progress dialog rather than the panel, because the panel never
        // becomes visible for an unknown train.
        idleUntil(() -> !activity.progressDialog.isShowing());

        assertEquals("Data could not be found.", shownMessage());
        assertEquals(View.GONE, activity.fm_train_info.getVisibility());
        Context context = ShadowDialog.getLatestDialog().getContext();
        // Unwraps the dialog's context through ContextWrapper layers until it reaches the activity
        // or a context that wraps nothing further; the assertion then requires the activity
        // itself.
        while (context != activity && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        assertEquals("the message belongs to the screen", activity, context);
    }
}
