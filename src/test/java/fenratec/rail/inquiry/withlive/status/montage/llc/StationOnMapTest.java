/*
 * Tests the station-on-map screen. Choosing a station from the suggestions and tapping the button
 * fetches its coordinates from the stub server; the map then gets one marker and a camera centred
 * on it at zoom 15. The second test walks through the refusals for typed, empty and unknown
 * stations. It then stops the stub server to check that a failed request still closes the loading
 * dialog, and restarts the server in a finally block so later tests find it running.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.StationOnMapActivity;
import stubserver.RailStubServer;

@RunWith(RobolectricTestRunner.class)
public class StationOnMapTest extends AppTestSupport {

    @Test
    public void chosenStationIsMarkedOnTheMap() {
        StationOnMapActivity activity = Robolectric.buildActivity(StationOnMapActivity.class).setup().get();
        chooseSuggestion(activity.station_autoCompleteTextView, "NDLS", 0);
        // The chosen suggestion fills the field as code, ' - ', name.
        assertEquals("NDLS - New Delhi", activity.station_autoCompleteTextView.getText().toString());

        activity.getLocationOnMap.performClick();
        // googleMap is set only once the request and the map setup are done, so it marks the end
        // of the wait.
        idleUntil(() -> activity.googleMap != null);

        // The location settings are satisfied: no GPS prompt.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The loading dialog is closed once the location is shown.
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(View.VISIBLE, activity.mapView.getVisibility());
        // New Delhi in stubs/data/railway.json: 28.643, 77.2194.
        GoogleMap map = activity.googleMap;
        assertEquals(1, map.getMarkers().size());
        Marker marker = map.getMarkers().get(0);
        assertEquals("New Delhi", marker.getTitle());
        // A tolerance of 1e-9 means the stored coordinates must come through unrounded.
        assertEquals(28.643, marker.getPosition().latitude, 1e-9);
        assertEquals(77.2194, marker.getPosition().longitude, 1e-9);
        assertEquals(28.643, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(77.2194, map.getCameraPosition().target.longitude, 1e-9);
        // Zoom is compared with no tolerance at all.
        assertEquals(15f, map.getCameraPosition().zoom, 0f);
    }

    @Test
    public void typedEmptyOrUnknownStationIsRefused() throws Exception {
        StationOnMapActivity activity = Robolectric.buildActivity(StationOnMapActivity.class).setup().get();

        // Text without the 'code - name' form is refused without a request, so idling the looper
        // once is enough.
        activity.station_autoCompleteTextView.setText("Delhi");
        activity.getLocationOnMap.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Select valid sation.", shownMessage());

        activity.station_autoCompleteTextView.setText("");
        activity.getLocationOnMap.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select Station.", shownMessage());

        // This has the form, so it is sent; the stub knows no XYZ, and the map stays hidden.
        activity.station_autoCompleteTextView.setText("XYZ - Nowhere");
        activity.getLocationOnMap.performClick();
        idleUntil(() -> !activity.progressDialog.isShowing());
        assertEquals("Data could not be found.", shownMessage());
        assertEquals(View.GONE, activity.mapView.getVisibility());

        // The server can't be reached: the loading dialog closes all the same.
        server.stop();
        try {
            activity.station_autoCompleteTextView.setText("NDLS - New Delhi");
            activity.getLocationOnMap.performClick();
            idleUntil(() -> !activity.progressDialog.isShowing());
        } finally {
            // Restarted even when the wait above fails, so later tests that use server still find
            // it running.
            server = RailStubServer.start();
        }
    }
}
