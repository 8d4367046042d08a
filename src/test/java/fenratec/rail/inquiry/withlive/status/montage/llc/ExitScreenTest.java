/*
 * Tests the exit confirmation screen that home's Back opens. choose builds the screen from the
 * intent home started and taps one dialog button. The tests then check that Yes finishes it
 * without starting anything, and that No starts home with CLEAR_TOP and finishes it.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.Photoble_Back_Activity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainMainActivity;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest extends AppTestSupport {

    /** Opens the exit screen as home's Back does and taps one of its dialog's buttons. */
    static Photoble_Back_Activity choose(int button) {
        TrainMainActivity home = Robolectric.buildActivity(TrainMainActivity.class).setup().get();
        home.onBackPressed();
        // The intent home started is used to build the exit screen, as the system would.
        Intent exitScreen = HomeScreenTest.nextScreen(home);
        Photoble_Back_Activity exit = Robolectric.buildActivity(Photoble_Back_Activity.class, exitScreen).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Every button must close the dialog, whatever it does next.
        assertFalse(dialog.isShowing());
        return exit;
    }

    @Test
    public void exitLeavesTheApp() {
        Photoble_Back_Activity exit = choose(DialogInterface.BUTTON_POSITIVE);
        assertTrue(exit.isFinishing());
        // Leaving the app starts no other screen.
        assertNull(HomeScreenTest.nextScreen(exit));
    }

    @Test
    public void noReturnsHome() {
        Photoble_Back_Activity exit = choose(DialogInterface.BUTTON_NEGATIVE);
        Intent home = HomeScreenTest.nextScreen(exit);
        assertEquals(TrainMainActivity.class.getName(), home.getComponent().getClassName());
        // With CLEAR_TOP, a home screen already in the task is brought back and the screens above
        // it are closed, rather than a second home being stacked on top.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(exit.isFinishing());
    }
}
