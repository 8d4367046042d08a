/*
 * Shared base for the app's Robolectric tests, whose hooks also empty the FileProvider cache
 * before each test. Its static helpers drive the UI as a user would and read back what it shows.
 * idleUntil waits out asynchronous answers, chooseSuggestion picks from an autocomplete field,
 * rows renders an adapter's rows as text, shownMessage reads the open dialog, and sharedPicture
 * checks a share intent.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowDialog;

import app.dbupdate.HomeActivity;
import stubserver.RailStubServer;

/**
 * Base of the app's tests: the stub rail server runs for each test class, and the API key is
 * fetched the way the splash screen fetches it.
 */
public abstract class AppTestSupport {

    /**
     * Static so the class-level start and stop hooks can share it; one server serves every test of
     * a class.
     */
    public static RailStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = RailStubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * FileProvider keeps the roots it has read in a static map for the process, while each test has its
     * own storage folder: they are forgotten before each test.
     */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // Reaches the private static field by reflection, so the name must match the FileProvider
        // class on the test classpath.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Before
    public void fetchApiKey() {
        // Starts the fetch only; the key arrives asynchronously, hence the wait for railApiKey.
        HomeActivity.getRailApiKey2();
        idleUntil(() -> HomeActivity.railApiKey != null);
    }

    /** Runs the main looper until the condition holds: answers arrive from OkHttp's threads. */
    public static void idleUntil(BooleanSupplier condition) {
        // Ten-second limit, checked only after the condition fails, so a condition that is already
        // true never times out.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling first runs whatever those threads have posted, and only then is the condition
            // tested.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // A short pause lets background threads make progress before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Types into a suggestion field and taps the suggestion at that position, as a person does: the
     * screen's watcher fills the field's adapter from the timetable, the row's own listener picks it.
     */
    public static void chooseSuggestion(AutoCompleteTextView field, String typed, int position) {
        Context context = field.getContext();
        // Unwraps context wrappers, such as a themed context, until the owning activity is
        // reached.
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // the field being typed into has the focus (the pick hides the keyboard through it)
        shadowOf((Activity) context).setCurrentFocus(field);
        field.setText(typed);
        // Lets the text watcher fill the adapter before the row is built from it.
        shadowOf(Looper.getMainLooper()).idle();
        // Builds the suggestion row afresh and clicks it, so the listener that row's view sets
        // does the picking.
        field.getAdapter().getView(position, null, (ViewGroup) field.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The chooser the activity started shares a picture through the app's FileProvider: its address. */
    public static Uri sharedPicture(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Each assertion checks one layer: a chooser wrapping a send intent for an image, whose
        // stream address belongs to the app's FileProvider authority.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("fenratec.rail.inquiry.withlive.status.montage.llc.fileprovider", picture.getAuthority());
        return picture;
    }

    /** Each row the list's adapter makes, as the texts of the given views joined by "|". */
    @SuppressWarnings("unchecked")
    public static List<String> rows(RecyclerView list, int... ids) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for each position, so rows count even when the
            // list has laid none out; an empty adapter gives an empty list.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            List<String> texts = new ArrayList<>();
            // Every id must name a TextView in each row's layout.
            for (int id : ids) texts.add(((TextView) holder.itemView.findViewById(id)).getText().toString());
            rows.add(String.join("|", texts));
        }
        return rows;
    }

    /** The message of the latest dialog still showing, or null. */
    public static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none, so a message seen earlier does not leak into later
        // checks.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
