/*
 * Receives the Retrofit response for a station's map location and shows that location on the
 * activity's map. A body with response code "200" reveals the map view, swaps the large bottom
 * layout for the small one and asks for the map asynchronously. When the map is ready, coordinates
 * are parsed from the bean's URL, a green marker titled with the station name is placed there, and
 * the camera moves and zooms in. Any other code, a missing body or a network failure dismisses the
 * progress dialog; the first two also show a message dialog.
 */
package app.rail.listeners;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.dbupdate.HomeActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.stationonmap.StationOnMapBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.StationOnMapActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StationMapCallback implements Callback<StationOnMapBean> {
    /**
     * Owning activity; its progress dialog, map view, bottom layouts and googleMap field are read
     * and written here, so they must exist before the call is enqueued.
     */
    public final StationOnMapActivity mapActivity;

    public StationMapCallback(StationOnMapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onResponse(@NonNull Call<StationOnMapBean> call, @NonNull Response<StationOnMapBean> response) {
        // Default text for the missing-body case; it is replaced when the server answers with a
        // code other than "200".
        String message = "No Data Available.";
        if (response.body() != null) {
            final StationOnMapBean bean = response.body();
            switch (bean.getResponseCode()) {
                case "200":
                    // Each path through onResponse dismisses the dialog, so it never stays up
                    // after a response.
                    mapActivity.progressDialog.dismiss();
                    mapActivity.mapView.setVisibility(View.VISIBLE);
                    mapActivity.largeBottomLayout.setVisibility(View.GONE);
                    mapActivity.smallBottomLayout.setVisibility(View.VISIBLE);

                    // Receives the map once it is ready
                    mapActivity.mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(@NonNull GoogleMap mMap) {
                            // Stored on the activity; the lines below go through that field rather
                            // than the parameter.
                            mapActivity.googleMap = mMap;

                            String map_url = bean.getURL();
                            // The coordinates follow the first '=' as "lat,lon"
                            String substring = map_url.substring(map_url.indexOf("=") + 1);
                            // Example: a URL ending "=12.5,45.25" leaves "12.5,45.25", giving lat
                            // 12.5 and lon 45.25; with no comma, indexOf returns -1 and substring
                            // throws, and non-numeric text makes parseDouble throw.
                            double lat = Double.parseDouble(substring.substring(0, substring.indexOf(",")));
                            double lon = Double.parseDouble(substring.substring(substring.indexOf(",") + 1));

                            final LatLng latLng = new LatLng(lat, lon);

                            // Station marker
                            String stationName = bean.getStationName();
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.title(stationName);
                            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_green));
                            markerOptions.position(latLng);
                            // If adding the marker fails, the error is only logged, so the camera
                            // still moves to the position.
                            try {
                                mapActivity.googleMap.addMarker(markerOptions);
                            } catch (Exception ex) {
                                Log.e("error", "drawMarker: ", ex);
                            }

                            // The camera jumps to the station first, then animates to zoom level
                            // 15 around that centre.
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng);
                            mapActivity.googleMap.moveCamera(cameraUpdate);
                            CameraUpdate zoomUpdate = CameraUpdateFactory.zoomTo(15.0F);
                            mapActivity.googleMap.animateCamera(zoomUpdate);

                            // Switch on the map's settings flags
                            UiSettings uiSettings = mapActivity.googleMap.getUiSettings();
                            uiSettings.setZoomControlsEnabled(true);
                            uiSettings.setCompassEnabled(true);
                            uiSettings.setMyLocationButtonEnabled(true);
                            uiSettings.setMapToolbarEnabled(true);
                        }
                    });

                    // Returning here means the message dialog at the end is shown only on the
                    // non-success paths.
                    return;
                default:
                    mapActivity.progressDialog.dismiss();
                    // Any code other than "200" replaces the default message with the not-found
                    // text.
                    message = "Data could not be found.";
                    break;
            }
        } else {
            mapActivity.progressDialog.dismiss();
        }
        // Reached for a missing body or an unexpected code, never for "200".
        HomeActivity.showMessageDialog(mapActivity, message);
    }

    @Override
    public void onFailure(@NonNull Call<StationOnMapBean> call, @NonNull Throwable t) {
        // A network or conversion failure only closes the dialog, with no message to the user.
        mapActivity.progressDialog.dismiss();
    }
}
