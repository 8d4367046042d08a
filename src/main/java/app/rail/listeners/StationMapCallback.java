package app.rail.listeners;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import app.dbupdate.HomeActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.stationonmap.StationOnMapBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.StationOnMapActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StationMapCallback implements Callback<StationOnMapBean> {
    public final StationOnMapActivity mapActivity;

    public StationMapCallback(StationOnMapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onResponse(@NonNull Call<StationOnMapBean> call, @NonNull Response<StationOnMapBean> response) {
        String message = "No Data Available.";
        if (response.body() != null) {
            final StationOnMapBean bean = response.body();
            switch (bean.getResponseCode()) {
                case "200":
                    mapActivity.progressDialog.dismiss();
                    mapActivity.mapView.setVisibility(View.VISIBLE);
                    mapActivity.largeBottomLayout.setVisibility(View.GONE);
                    mapActivity.smallBottomLayout.setVisibility(View.VISIBLE);

                    // Receives the map once it is ready
                    mapActivity.mapView.a(new e.c.b.a.j.d_2() {
                        @Override
                        public void a(@NonNull e.c.b.a.j.b_2 mMap) {
                            mapActivity.mapLocationHelper = mMap;

                            String map_url = bean.getURL();
                            // The coordinates follow the first '=' as "lat,lon"
                            String substring = map_url.substring(map_url.indexOf("=") + 1);
                            double lat = Double.parseDouble(substring.substring(0, substring.indexOf(",")));
                            double lon = Double.parseDouble(substring.substring(substring.indexOf(",") + 1));

                            final LatLng latLng = new LatLng(lat, lon);

                            // Station marker
                            String stationName = bean.getStationName();
                            e.c.b.a.j.h.d_2 markerOptions = new e.c.b.a.j.h.d_2();
                            markerOptions.c_4 = stationName;
                            markerOptions.e_4 = e.c.b.a.j.h.b_2.b(R.drawable.marker_green);
                            markerOptions.a(latLng);
                            try {
                                mapActivity.mapLocationHelper.a(markerOptions);
                            } catch (Exception ex) {
                                Log.e("error", "drawMarker: ", ex);
                            }

                            e.c.b.a.j.a cameraUpdate = c.v.z.a(latLng);
                            try {
                                mapActivity.mapLocationHelper.a.x(cameraUpdate.a);
                            } catch (RemoteException ex) {
                                throw new e.c.b.a.j.h.e_2(ex);
                            }
                            e.c.b.a.j.a zoomUpdate = c.v.z.a(15.0F);
                            try {
                                mapActivity.mapLocationHelper.a.y(zoomUpdate.a);
                            } catch (RemoteException ex) {
                                throw new e.c.b.a.j.h.e_2(ex);
                            }

                            // Switch on the map's settings flags
                            e.c.b.a.j.f_2 uiSettings = mapActivity.mapLocationHelper.a();
                            try {
                                uiSettings.a.j(true);
                            } catch (RemoteException ex) {
                                throw new e.c.b.a.j.h.e_2(ex);
                            }
                            uiSettings = mapActivity.mapLocationHelper.a();
                            try {
                                uiSettings.a.i(true);
                            } catch (RemoteException ex) {
                                throw new e.c.b.a.j.h.e_2(ex);
                            }
                            uiSettings = mapActivity.mapLocationHelper.a();
                            try {
                                uiSettings.a.d(true);
                            } catch (RemoteException ex) {
                                throw new e.c.b.a.j.h.e_2(ex);
                            }
                            uiSettings = mapActivity.mapLocationHelper.a();
                            try {
                                uiSettings.a.k(true);
                            } catch (RemoteException ex) {
                                throw new e.c.b.a.j.h.e_2(ex);
                            }
                        }
                    });

                    return;
                default:
                    mapActivity.progressDialog.dismiss();
                    message = "Data could not be found.";
                    break;
            }
        } else {
            mapActivity.progressDialog.dismiss();
        }
        HomeActivity.showMessageDialog(mapActivity, message);
    }

    @Override
    public void onFailure(@NonNull Call<StationOnMapBean> call, @NonNull Throwable t) {
    }
}
