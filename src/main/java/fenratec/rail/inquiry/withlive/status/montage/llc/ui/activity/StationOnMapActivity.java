package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.b.k.j_2;
import c.r.d.k_2;
import c.v.z;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.MapView;
import com.google.android.material.navigation.NavigationView;

import e.c.b.a.a.e_2;
import e.c.b.a.a.f_2;
import e.c.b.a.a.g_2;
import e.c.b.a.a.o;
import e.c.b.a.a.s;
import e.c.b.a.a.t;
import e.c.b.a.e.n.d_2;
import e.c.b.a.h.a.an2;
import e.c.b.a.h.a.in2;
import e.c.b.a.h.a.j5;
import e.c.b.a.h.a.lb;
import e.c.b.a.h.a.mm2;
import e.c.b.a.h.a.o2;
import e.c.b.a.h.a.wl2;
import e.c.b.a.h.a.wm2;
import e.c.b.a.h.a.z4;

import java.util.ArrayList;
import java.util.List;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.RetrofitIntance;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.StationCodes;
import app.timetable.TimetableDatabase;
import fenratec.rail.inquiry.withlive.status.montage.llc.interfaces.RetrofitInterfaceNew;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;
import app.train.listener.StationCodeAdapter;
import app.rail.listeners.StationLocationResultCallback;
import app.rail.listeners.StationMapCallback;
import app.rail.listeners.StationOnMapActionListener;
import app.rail.listeners.StationOnMapBaseListener;
import app.rail.listeners.StationOnMapListener;
import app.rail.listeners.StationOnMapNativeAdListener;
import app.dbupdate.HomeActivity;

/**
 * Screen with a station search box and a button that looks up the chosen station's map location.
 * The activity itself is registered as both listeners on the client built in connectLocationApi.
 */
public class StationOnMapActivity extends j_2
        implements d_2.b_2, d_2.c_2 {

    public MapView mapView;
    public e.c.b.a.j.b_2 mapLocationHelper;
    public ProgressDialog progressDialog;

    public List<StationCodes> stationList;
    public StationCodeAdapter stationAdapter;
    public static TimetableDatabase stationSearcher;

    /**
     * Static, so it is shared by every instance of this screen. An empty string means nothing is
     * chosen. Otherwise it holds the whole text of the search field, which the click handler
     * checks for " - ".
     */
    public static String selectedStation = "";

    @BindView(R.id.rv_item_menu)
    public RecyclerView rv_item_menu;
    @BindView(R.id.getLocationOnMap)
    public Button getLocationOnMap;
    @BindView(R.id.station_name)
    public AutoCompleteTextView station_autoCompleteTextView;

    public FrameLayout adContainer;
    public g_2 bannerAdView;

    public RelativeLayout smallBottomLayout;
    public RelativeLayout largeBottomLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_on_map);

        smallBottomLayout = findViewById(R.id.rl_small_bottom);
        largeBottomLayout = findViewById(R.id.rl_large_bottom);

        // Initialise Ads process
        o.a(this, getResources().getString(R.string.App_ID));

        String nativeAdId = getString(R.string.Native_ID);
        o.a((Object) this, (Object) "context cannot be null");
        mm2 adClient = an2.j.b;
        lb adapterCreator = new lb();
        in2 builder = (in2) new wm2(adClient, this, nativeAdId, adapterCreator).a(this, false);
        e.c.b.a.a.d_2 adLoader;

        StationOnMapNativeAdListener nativeAdListener = new StationOnMapNativeAdListener(this);
        // Each registration has its own try block, so a RemoteException in one still lets the
        // later steps run.
        try {
            builder.a(new j5(nativeAdListener));
        } catch (RemoteException e) {
            z.d("Failed to add google native ad listener", e);
        }

        t.a videoOptionsBuilder = new t.a();
        videoOptionsBuilder.a = false;
        t videoOptions = videoOptionsBuilder.a();
        e.c.b.a.a.w.c_2.a adOptionsBuilder = new e.c.b.a.a.w.c_2.a();
        adOptionsBuilder.e = videoOptions;
        e.c.b.a.a.w.c_2 adOptions = adOptionsBuilder.a();

        try {
            builder.a(new o2(adOptions));
        } catch (RemoteException e) {
            z.d("Failed to specify native ad options", e);
        }

        StationOnMapBaseListener adListener = new StationOnMapBaseListener(this);
        try {
            builder.a(new wl2(adListener));
        } catch (RemoteException e) {
            z.d("Failed to set AdListener.", e);
        }
        try {
            adLoader = new e.c.b.a.a.d_2(this, builder.P0());
        } catch (RemoteException e) {
            z.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        e_2 adRequest = new e_2.a().a();
        adLoader.a(adRequest);

        o.a(StationOnMapActivity.this, new StationOnMapListener(this));

        adContainer = findViewById(R.id.ad_view_container);
        // Create an ad.
        bannerAdView = new g_2(this);
        bannerAdView.setAdUnitId(getString(R.string.Banner));
        adContainer.addView(bannerAdView);

        e_2.a adRequestBuilder = new e_2.a();
        adRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        final e_2 adRequest1 = adRequestBuilder.a();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The banner width is converted from pixels to dp. For example, 1080 px at density 3.0
        // gives an adWidth of 360.
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        int adWidth = (int) (widthPixels / density);

        f_2 adSize = f_2.a(this, adWidth);
        // Set the adSize (and adUnitId) in the AdView.
        bannerAdView.setAdSize(adSize);
        // Start loading the ad in the background.
        bannerAdView.a(adRequest1);

        // The map starts hidden, and nothing in onCreate makes it visible. The saved state is
        // forwarded to the map view here.
        mapView = findViewById(R.id.map);
        mapView.setVisibility(View.GONE);
        mapView.a(savedInstanceState);
        e.c.b.a.f.a mapViewDelegate = mapView.b;
        mapViewDelegate.a(null, new e.c.b.a.f.j_2(mapViewDelegate));

        // A failure here is only printed, and the screen keeps loading.
        try {
            e.c.b.a.j.c_2.a(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This fills the @BindView fields. It must run before rv_item_menu, getLocationOnMap or
        // station_autoCompleteTextView is used below, or they are still null.
        ButterKnife.a(StationOnMapActivity.this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        c.b.k.c_2 toggle = new c.b.k.c_2(this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer.a(toggle);
        toggle.a();

        LinearLayoutManager layout_manager = new LinearLayoutManager(getApplicationContext());
        rv_item_menu.setLayoutManager(layout_manager);
        rv_item_menu.setItemAnimator(new k_2());
        DrawerMenuItemAdapter adapter1 = new DrawerMenuItemAdapter(this);
        rv_item_menu.setAdapter(adapter1);

        // The static searcher is replaced on every onCreate, so it always belongs to the latest
        // instance.
        stationSearcher = new TimetableDatabase(this);
        stationList = new ArrayList<>();

        station_autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field leaves selectedStation empty. Any other text is stored as
                // typed, before the user picks a suggestion.
                stationList.clear();
                selectedStation = "";
                if (s.length() == 0)
                    selectedStation = "";
                else
                    selectedStation = station_autoCompleteTextView.getText().toString();
                // Single quotes, double quotes and % are stripped before searching, so "O'Ne%" is
                // searched as "ONe". stationList is reassigned here, so the clear() above only
                // empties the previous list object.
                stationList = stationSearcher.searchStations(s.toString().replace("'", "").replace("\"", "").replace("%", ""));
                // A new adapter is built on every keystroke from the fresh result list.
                stationAdapter = new StationCodeAdapter(StationOnMapActivity.this, R.id.station_name,
                        stationList, "src", true, 7);
                station_autoCompleteTextView.setAdapter(stationAdapter);
                stationAdapter.notifyDataSetChanged();
            }
        });

        getLocationOnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                    // The location client is started before the station is validated, so it also
                    // starts when the checks below return early.
                    connectLocationApi(StationOnMapActivity.this);

                    if (selectedStation.equals("")) {
                        HomeActivity.showMessageDialog(StationOnMapActivity.this, "Please select Station.");
                        return;
                    } else if (!selectedStation.contains(" - ")) {
                        HomeActivity.showMessageDialog(StationOnMapActivity.this, "Select valid sation.");
                        return;
                    } else {
                        // The code is the trimmed text before the first '-', so "NDLS - New Delhi"
                        // gives "NDLS". A hyphen inside the code part would cut the code short.
                        String stationCode = selectedStation.contains(" - ") ? selectedStation.substring(
                                0, selectedStation.indexOf("-")).trim() : selectedStation;

                        progressDialog = new ProgressDialog(StationOnMapActivity.this);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Loading");
                        progressDialog.show();
                        RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class)
                                .getStationLocationOnMap(HomeActivity.getRailApiKey2(), stationCode)
                                .enqueue(new StationMapCallback(StationOnMapActivity.this));
                    }
                } else
                    HomeActivity.showMessageDialog(StationOnMapActivity.this, "No Internet Connection.");
            }
        });
    }

    /**
     * Builds and connects a new client on every call, registering the activity as both listener
     * kinds. It then submits one high-accuracy LocationRequest using the 30 000 ms and 5 000 ms
     * values. The pending result is handed to StationLocationResultCallback.
     */
    public static void connectLocationApi(StationOnMapActivity stationOnMapActivity) {
        d_2.a googleApiClientBuilder = new d_2.a(stationOnMapActivity);
        googleApiClientBuilder.a(e.c.b.a.i.a.c);
        o.a((Object) stationOnMapActivity, (Object) "Listener must not be null");
        googleApiClientBuilder.l.add(stationOnMapActivity);
        o.a((Object) stationOnMapActivity, (Object) "Listener must not be null");
        googleApiClientBuilder.m.add(stationOnMapActivity);
        d_2 googleApiClient = googleApiClientBuilder.a();
        googleApiClient.a();

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.a(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.a(30 * 1000L);
        LocationRequest.b(5 * 1000L);
        locationRequest.e_4 = true;
        locationRequest.d = 5 * 1000L;

        ArrayList<LocationRequest> locationRequestList = new ArrayList<>();
        locationRequestList.add(locationRequest);

        e.c.b.a.i.a.d.a(googleApiClient, new e.c.b.a.i.b_2(locationRequestList, true, false, null))
                .a(new StationLocationResultCallback(stationOnMapActivity));
    }

    /**
     * The connection callbacks are empty, so connect, suspend and failure events change nothing on
     * this screen.
     */
    @Override
    public void e(Bundle bundle) {
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void a(e.c.b.a.e.b_2 connectionResult) {

    }

    /**
     * The keyboard is hidden on every touch. The event is still passed to super, so views receive
     * it normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        HomeActivity.hideKeyboard(StationOnMapActivity.this);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The asset views are assigned by id first, because every getter used below returns the view
     * set here.
     */
    public static void bindNativeAdView(StationOnMapActivity stationOnMapActivity, e.c.b.a.a.w.j_2 nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());

        // A missing optional asset hides its view. INVISIBLE keeps the view's space in the layout;
        // the icon uses GONE, so its space collapses.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }

        // The icon is read through a cast to z4, so nativeAd must be that type or a
        // ClassCastException is thrown.
        if (((z4) nativeAd).c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((z4) nativeAd).c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.e());
        }

        if (nativeAd.g() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.g());
        }

        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The ad is attached only after all asset views are filled.
        adView.setNativeAd(nativeAd);

        s videoController = nativeAd.h();

        // Listen for video events when the ad has a video.
        if (videoController.a()) {
            // The video listener is only registered when the controller reports a video.
            videoController.a(new StationOnMapActionListener(stationOnMapActivity));
        }
    }

    /**
     * Back closes an open drawer first. Only when the drawer is closed does ExitHelper.onExit run
     * before leaving the screen.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.d(GravityCompat.START))
            drawer.a(GravityCompat.START);
        else {
            ExitHelper.onExit();
            HomeActivity.exitToMainActivity(StationOnMapActivity.this);
        }
    }
}
