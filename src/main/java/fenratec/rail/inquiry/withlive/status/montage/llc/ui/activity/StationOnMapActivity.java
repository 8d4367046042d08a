/*
 * Lets the user pick a station from a local timetable search and request that station's map
 * location from a remote API, with native and banner ads around the screen. onCreate loads both
 * ads, prepares a hidden MapView, sets up the drawer menu, and attaches a text watcher that keeps
 * the static selectedStation equal to the field's text and refreshes the suggestion adapter on
 * every edit. The button starts a location-settings check through connectLocationApi, validates
 * selectedStation, takes the station code from it, and sends the request with StationMapCallback
 * handling the reply. bindNativeAdView is a static helper that fills a native ad layout and takes
 * the activity as an explicit argument.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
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
 * Implements the Google API client callbacks so that connectLocationApi can register the activity
 * itself as both listeners; the three callback bodies below are empty, so nothing here reacts to
 * connection events.
 */
public class StationOnMapActivity extends AppCompatActivity
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Found in onCreate and set to GONE before its lifecycle calls, so the map starts hidden.
     */
    public MapView mapView;
    public GoogleMap googleMap;
    /**
     * Recreated on each valid button press and shown as non-cancelable before the location request
     * is enqueued.
     */
    public ProgressDialog progressDialog;
    /**
     * Holds only the client from the latest connectLocationApi call; each new call disconnects the
     * previous one, and onDestroy disconnects whatever is left.
     */
    public GoogleApiClient googleApiClient;

    /**
     * Replaced by a fresh search result on every text change, so the list a given adapter was
     * built with is not reused.
     */
    public List<StationCodes> stationList;
    public StationCodeAdapter stationAdapter;
    /**
     * Static, so every instance shares it; each onCreate replaces it with a new database bound to
     * that activity.
     */
    public static TimetableDatabase stationSearcher;

    /**
     * Static and shared with any other instance; it holds the raw field text, "" when the field is
     * empty, and the button reads it instead of the field.
     */
    public static String selectedStation = "";

    /**
     * This field and the next two stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.rv_item_menu)
    public RecyclerView rv_item_menu;
    @BindView(R.id.getLocationOnMap)
    public Button getLocationOnMap;
    @BindView(R.id.station_name)
    public AutoCompleteTextView station_autoCompleteTextView;

    /**
     * Holds the banner AdView, which is created in code rather than taken from the layout.
     */
    public FrameLayout adContainer;
    public AdView bannerAdView;

    public RelativeLayout smallBottomLayout;
    public RelativeLayout largeBottomLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_on_map);

        smallBottomLayout = findViewById(R.id.rl_small_bottom);
        largeBottomLayout = findViewById(R.id.rl_large_bottom);

        // Initialise Ads process
        MobileAds.initialize(this, getResources().getString(R.string.App_ID));

        // Native ad unit id from resources; AdLoader uses it below.
        String nativeAdId = getString(R.string.Native_ID);

        // Receives the loaded UnifiedNativeAd for this activity.
        StationOnMapNativeAdListener nativeAdListener = new StationOnMapNativeAdListener(this);

        // Native video ads start with sound on; these options go into the native ad options passed
        // to AdLoader.
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(false);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions adOptions = adOptionsBuilder.build();

        // Gets the ad load events for the native request.
        StationOnMapBaseListener adListener = new StationOnMapBaseListener(this);
        // One loader, one request: loadAd is called once per onCreate, so a new native ad is
        // requested each time the activity is created.
        AdLoader adLoader = new AdLoader.Builder(this, nativeAdId).forUnifiedNativeAd(nativeAdListener)
                .withNativeAdOptions(adOptions).withAdListener(adListener).build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);

        // A second initialize call, this one with a completion listener.
        MobileAds.initialize(StationOnMapActivity.this, new StationOnMapListener(this));

        adContainer = findViewById(R.id.ad_view_container);
        // Create an ad.
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.Banner));
        adContainer.addView(bannerAdView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Registers one test device so that requests from that device receive test ads.
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        final AdRequest bannerRequest = adRequestBuilder.build();
        // The banner width must be given in density-independent pixels, so the screen width in
        // pixels is divided by density: for example 1080 px at density 3.0 gives 360.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Height is chosen by the SDK for that width in the current orientation; size and unit id
        // must both be set before loadAd.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // Set the adSize (and adUnitId) in the AdView.
        bannerAdView.setAdSize(adSize);
        // Start loading the ad in the background.
        bannerAdView.loadAd(bannerRequest);

        mapView = findViewById(R.id.map);
        mapView.setVisibility(View.GONE);
        // The map's lifecycle starts here with the saved state, and it is resumed straight away
        // while still hidden.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();

        // Any exception from the maps initializer is printed and swallowed, so the screen still
        // opens if it fails.
        try {
            MapsInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must run after setContentView and before rv_item_menu, getLocationOnMap or
        // station_autoCompleteTextView are used below, or those fields are still null.
        ButterKnife.bind(StationOnMapActivity.this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Matches the toolbar icon to the drawer's current open or closed state.
        toggle.syncState();

        LinearLayoutManager layout_manager = new LinearLayoutManager(getApplicationContext());
        rv_item_menu.setLayoutManager(layout_manager);
        rv_item_menu.setItemAnimator(new DefaultItemAnimator());
        DrawerMenuItemAdapter menuAdapter = new DrawerMenuItemAdapter(this);
        rv_item_menu.setAdapter(menuAdapter);

        // Local station source used by the text watcher for suggestions.
        stationSearcher = new TimetableDatabase(this);
        stationList = new ArrayList<>();

        station_autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // On every edit: the old list is cleared, selectedStation becomes the field text, or
            // "" when empty, then a new search runs and a new adapter replaces the old one on the
            // field.
            @Override
            public void afterTextChanged(Editable s) {
                stationList.clear();
                selectedStation = "";
                if (s.length() == 0)
                    selectedStation = "";
                else
                    selectedStation = station_autoCompleteTextView.getText().toString();
                // Single quotes, double quotes and percent signs are removed before searching; for
                // example New 'Del%hi becomes New Delhi.
                stationList = stationSearcher.searchStations(s.toString().replace("'", "").replace("\"", "").replace("%", ""));
                stationAdapter = new StationCodeAdapter(StationOnMapActivity.this, R.id.station_name,
                        stationList, "src", true, 7);
                station_autoCompleteTextView.setAdapter(stationAdapter);
                stationAdapter.notifyDataSetChanged();
            }
        });

        getLocationOnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, only the message is shown: no location check and no request.
                if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                    // Runs before the station checks, so the location-settings check starts even
                    // when the selection is then rejected.
                    connectLocationApi(StationOnMapActivity.this);

                    if (selectedStation.equals("")) {
                        HomeActivity.showMessageDialog(StationOnMapActivity.this, "Please select Station.");
                        return;
                    } else if (!selectedStation.contains(" - ")) {
                        HomeActivity.showMessageDialog(StationOnMapActivity.this, "Select valid sation.");
                        return;
                    } else {
                        // The code is the text before the first hyphen, trimmed: for example "NDLS
                        // - New Delhi" gives "NDLS". The else branch cannot be reached here, since
                        // the check above already requires " - ".
                        String stationCode = selectedStation.contains(" - ") ? selectedStation.substring(
                                0, selectedStation.indexOf("-")).trim() : selectedStation;

                        // A non-cancelable dialog blocks the screen until the callback closes it.
                        progressDialog = new ProgressDialog(StationOnMapActivity.this);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Loading");
                        progressDialog.show();
                        // Sends the API key and station code; StationMapCallback receives the
                        // reply with a reference to this activity.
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
     * values. The pending result is handed to StationLocationResultCallback. The client of an
     * earlier call is disconnected first.
     */
    public static void connectLocationApi(StationOnMapActivity stationOnMapActivity) {
        if (stationOnMapActivity.googleApiClient != null) {
            stationOnMapActivity.googleApiClient.disconnect();
        }
        GoogleApiClient.Builder googleApiClientBuilder = new GoogleApiClient.Builder(stationOnMapActivity);
        googleApiClientBuilder.addApi(LocationServices.API);
        googleApiClientBuilder.addConnectionCallbacks(stationOnMapActivity);
        googleApiClientBuilder.addOnConnectionFailedListener(stationOnMapActivity);
        GoogleApiClient googleApiClient = googleApiClientBuilder.build();
        stationOnMapActivity.googleApiClient = googleApiClient;
        // connect only starts connecting; the settings check below is submitted right after it,
        // without waiting for onConnected.
        googleApiClient.connect();

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000L);
        locationRequest.setFastestInterval(5 * 1000L);

        // setAlwaysShow(true) asks the settings API to show its dialog without a "never" option
        // when location settings need to change.
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest).setAlwaysShow(true).build())
                .setResultCallback(new StationLocationResultCallback(stationOnMapActivity));
    }

    @Override
    protected void onDestroy() {
        // Disconnects the last client built by connectLocationApi; earlier clients were already
        // disconnected there.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Hides the keyboard on every touch anywhere, then passes the event on as usual, so touches
     * still reach their views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        HomeActivity.hideKeyboard(StationOnMapActivity.this);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * First ties each asset view in the layout to the ad view, then fills each asset. A missing
     * optional asset is made INVISIBLE so it keeps its space; only the icon uses GONE and
     * collapses. setNativeAd is called after all views are filled.
     */
    public static void bindNativeAdView(StationOnMapActivity stationOnMapActivity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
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

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Body, call to action, price, store and advertiser all follow this rule: null hides the
        // view but keeps its space, otherwise the view is shown with the text.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Only the icon is collapsed when missing, so the layout closes the gap it leaves.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // The rating comes as a Double and is converted to float for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Registers the ad with its view; this comes after the asset views are set so that they
        // are all part of the ad.
        adView.setNativeAd(nativeAd);

        VideoController videoController = nativeAd.getVideoController();

        // Listen for video events when the ad has a video.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new StationOnMapActionListener(stationOnMapActivity));
        }
    }

    /**
     * Back closes an open drawer first. Only when the drawer is closed does
     * MyApplication.showInterstitial run before leaving the screen.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START))
            drawer.closeDrawer(GravityCompat.START);
        else {
            // The interstitial is requested before the exit call, so it is shown as the screen
            // closes.
            MyApplication.showInterstitial();
            HomeActivity.exitToMainActivity(StationOnMapActivity.this);
        }
    }
}
