/*
 * Runs the live train status screen. The user picks a train from a timetable search or from a
 * saved history list, and picks a start date. A Retrofit call then fetches the train's running
 * status. A successful answer is kept in the static pojoObject, with isAvailable set, before a
 * two-page pager of route and map fragments is built. Those nested fragments read that static
 * state, along with the static progress dialog and history views, so they only have content after
 * fetchLiveStatus succeeds. The same screen loads banner and native ads, and asks Play services to
 * check location settings before each fetch.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.RetrofitIntance;
import app.dbupdate.HomeActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.interfaces.RetrofitInterfaceNew;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.livetrianstatus.LiveTrainStatusBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.livetrianstatus.TrainRouteItem;
import app.timetable.TimetableDatabase;
import app.timetable.TrainDbHelper;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;
import app.train.listener.StationAutoCompleteAdapter;
import app.train.listener.TrainRouteStopAdapter;
import app.rail.listeners.DismissDialogClickListener;
import app.rail.listeners.GpsSettingsResultCallback;
import app.rail.listeners.TrainLiveStatusActionListener;
import app.rail.listeners.TrainLiveStatusBaseListener;
import app.rail.listeners.TrainLiveStatusListener;
import app.rail.listeners.TrainLiveStatusNativeAdListener;
import app.rail.listeners.TrainLiveStatusRetryClickListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements the two Play services connection interfaces so that requestLocationUpdates can
 * register the activity on its client builder. The callback bodies are empty, so connection events
 * change nothing on this screen.
 */
@SuppressLint("SimpleDateFormat")
public class TrainLiveStatusActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Text of the search box, copied on each edit. It is cleared in onCreate and on empty text. A
     * search only runs when it contains " - ", and the part before its first "-", trimmed, is sent
     * as the train number: "12345 - Name" gives "12345".
     */
    public static String trainwithnumber = "";
    /**
     * Gives access to the saved history table, tbllivetrain, through getLiveTrainNames and its
     * database field.
     */
    public TrainDbHelper trainDbHelper;


    public RecyclerView recyclerView;
    public FrameLayout mapFrame;
    public StationAutoCompleteAdapter adapter;
    public AutoCompleteTextView initiallocation;
    public ImageView srcClear;
    /**
     * Rows found by myDbHelper.searchTrains for the current text. The list is cleared and then
     * replaced on every edit, and each version is handed to a new StationAutoCompleteAdapter.
     */
    public List<HashMap<String, String>> srcArrayList;
    /**
     * Shows the chosen date as dd-MM-yyyy. The date field holds the same day as yyyyMMdd, which is
     * the form passed to fetchLiveStatus.
     */
    public TextView date_value;
    /**
     * Static so that TrainMapFragment can dismiss it once the map is ready. The success path of
     * fetchLiveStatus leaves it showing for that reason, while the error and failure paths dismiss
     * it themselves.
     */
    public static ProgressDialog pd;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Holds the most recently created instance. onCreate assigns it.
     */
    public static Activity activity;
    public static TimetableDatabase myDbHelper;
    /**
     * Train number of the last search or history tap, cut from the text before its first "-".
     */
    public static String livetrainnumber;
    /**
     * onPause sets it and nothing here clears it. After the first pause, every resume that finds
     * the map frame visible asks whether to refresh.
     */
    public boolean wasPaused = false;
    /**
     * onTextChanged sets this to true before afterTextChanged reads it, so each edit refreshes
     * trainwithnumber and the suggestions.
     */
    public boolean suggestionsEnabled = true;
    public String date;
    /**
     * Body of the last answer whose response code was read, whether or not it was "200".
     * formatDateOffset and both fragments read their route, start date and current station from
     * here.
     */
    public static LiveTrainStatusBean pojoObject;
    /**
     * Saved train history. It is static so that the map fragment can hide it, together with
     * cvHistory, once a result is on screen.
     */
    public static ListView listView;
    public static CardView cvHistory;

    /**
     * True only after a "200" answer and false after any other code. It is set before the pager is
     * built, so each fragment's onViewCreated checks it and builds nothing when it is false.
     */
    public static boolean isAvailable;
    public GoogleApiClient googleApiClient;
    public static Button serach_train;
    /**
     * Index into the route of the stop treated as reached. TrainRouteFragment computes it, and its
     * onResume scrolls the list relative to it.
     */
    public static int stationlistIndex;
    /**
     * Zoom level the map camera animates to once markers are drawn.
     */
    private static final float DEFAULT_ZOOM = 7.0F;
    public AdView mAdView;
    public FrameLayout adContainerView;
    /**
     * The small and large bottom layouts. The layouts are toggled so that the small one shows
     * whenever history or a result exists.
     */
    public RelativeLayout rlSmallBottom;
    public RelativeLayout rlLargeBottom;


    /**
     * Builds a new client and request on every call. Each search and history tap calls this before
     * fetching. The activity is registered on the builder once for each of the two callback
     * interfaces it implements, and their bodies below are empty. The client of an earlier call is
     * disconnected first.
     */
    public static void requestLocationUpdates(TrainLiveStatusActivity activity) {
        // Disconnects the client of a previous call, so only the newest client stays connected.
        if (activity.googleApiClient != null) {
            activity.googleApiClient.disconnect();
        }
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity);
        builder.addApi(LocationServices.API);
        builder.addConnectionCallbacks(activity);
        builder.addOnConnectionFailedListener(activity);
        GoogleApiClient client = builder.build();
        activity.googleApiClient = client;
        client.connect();
        // Builds this request only to describe the needed accuracy for the settings check below:
        // high accuracy, a 30 000 ms interval and a 5 000 ms fastest interval. No updates are
        // requested with it here.
        LocationRequest request = new LocationRequest();
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        request.setInterval(30 * 1000L);
        request.setFastestInterval(5 * 1000L);

        // setAlwaysShow(true) asks Play services to always show its enable-location dialog when
        // settings fall short. GpsSettingsResultCallback receives the outcome.
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(request).setAlwaysShow(true).build();
        LocationServices.SettingsApi.checkLocationSettings(client, settingsRequest).setResultCallback(new GpsSettingsResultCallback(activity));
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open drawer. Otherwise it shows an interstitial and
        // then leaves through HomeActivity.exitToMainActivity.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            MyApplication.showInterstitial();
            HomeActivity.exitToMainActivity(this);
        }
    }

    @SuppressLint({"NewApi", "WrongConstant"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs in this order: ads, then view lookups and the drawer, then the listeners for clear,
        // typing, date and search, and last the saved history list with its tap handler.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_live_status_map_main);

        rlSmallBottom = findViewById(R.id.rl_small_bottom);
        rlLargeBottom = findViewById(R.id.rl_large_bottom);
        // Initialises the ads SDK with the app id from resources. It is initialised again further
        // down with TrainLiveStatusListener as the completion listener.
        MobileAds.initialize(this, this.getResources().getString(R.string.App_ID));

        // Native ad loader
        String nativeAdUnitId = getString(R.string.Native_ID);
        // The native ad loader gets its listener, a base ad listener and video options. Video is
        // set to start unmuted.
        TrainLiveStatusNativeAdListener nativeAdListener = new TrainLiveStatusNativeAdListener(this);
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(false);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        TrainLiveStatusBaseListener adListener = new TrainLiveStatusBaseListener(this);
        AdLoader adLoader = new AdLoader.Builder(this, nativeAdUnitId).forUnifiedNativeAd(nativeAdListener)
                .withNativeAdOptions(nativeAdOptions).withAdListener(adListener).build();
        adLoader.loadAd(new AdRequest.Builder().build());

        MobileAds.initialize(this, new TrainLiveStatusListener(this));

        // The banner is built in code rather than in the layout so its adaptive size can be
        // computed. setAdSize runs before loadAd because an AdView needs a size before it loads.
        adContainerView = findViewById(R.id.ad_view_container);
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.Banner));
        adContainerView.addView(mAdView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Registers one device id as a test device on this banner request only.
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();

        AdSize getBannerAdSize = getBannerAdSize();
        mAdView.setAdSize(getBannerAdSize);
        mAdView.loadAd(adRequest);

        // Binds any ButterKnife-annotated views. The fields below are still looked up by hand with
        // findViewById.
        ButterKnife.bind(this);
        trainDbHelper = new TrainDbHelper(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        // Links the drawer to the toolbar's navigation icon. syncState makes that icon match the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        date_value = findViewById(R.id.date);
        srcArrayList = new ArrayList<>();
        activity = this;
        // The static train text survives the previous visit; a new screen starts with none chosen.
        trainwithnumber = "";
        // Runs full screen, with the status bar hidden.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        recyclerView = findViewById(R.id.rv_item_menu);

        myDbHelper = new TimetableDatabase(this);
        // Replaces the list created a few lines above. Either list is later replaced again by the
        // first search.
        srcArrayList = new ArrayList<>();
        initiallocation = findViewById(R.id.pnrnumber);
        srcClear = findViewById(R.id.src_clear);
        serach_train = findViewById(R.id.getlivestatus);
        mapFrame = findViewById(R.id.mapframeLayout);

        listView = findViewById(R.id.listViewTrain);
        cvHistory = findViewById(R.id.cv_history);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        // Tabs are created from the pager's adapter once one is set. fetchLiveStatus sets the
        // adapter and then assigns the tab icons.
        tabLayout.setupWithViewPager(viewPager);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        final DrawerMenuItemAdapter cAdapter = new DrawerMenuItemAdapter(this);
        recyclerView.setAdapter(cAdapter);

        // Returns the screen to its initial state: the history list shows, the map frame is hidden
        // and the small bottom layout is used. Clearing the text fires the watcher, which empties
        // trainwithnumber, hides this button and reruns the search with "".
        srcClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiallocation.setText("");
                date_value.setText("");
                listView.setVisibility(View.VISIBLE);
                cvHistory.setVisibility(View.VISIBLE);
                mapFrame.setVisibility(View.GONE);
                rlLargeBottom.setVisibility(View.GONE);
                rlSmallBottom.setVisibility(View.VISIBLE);
            }
        });

        initiallocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                suggestionsEnabled = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit resets trainwithnumber to the full box text, or to "" when the box is
                // empty. Typing "123" therefore gives "123", and since that has no " - " it is
                // rejected at search time. Picking a suggestion sets its text and passes the
                // check.
                if (suggestionsEnabled) {
                    srcArrayList.clear();
                    trainwithnumber = "";
                    if (editable.length() != 0) {
                        srcClear.setVisibility(View.VISIBLE);
                        trainwithnumber = initiallocation.getText().toString();
                    } else {
                        srcClear.setVisibility(View.GONE);
                    }
                    String strSearch = editable.toString();
                    // Removes every ', " and % from the text before it goes to searchTrains:
                    // "12'3%" becomes "123".
                    strSearch = strSearch.replace("'", "");
                    strSearch = strSearch.replace("\"", "");
                    strSearch = strSearch.replace("%", "");
                    srcArrayList = myDbHelper.searchTrains(strSearch);

                    // Makes a new adapter on every keystroke from the fresh rows. The arguments
                    // "src", true and 9 are passed through to StationAutoCompleteAdapter
                    // unchanged.
                    adapter = new StationAutoCompleteAdapter(TrainLiveStatusActivity.this, R.id.pnrnumber, srcArrayList, "src", true, 9);
                    initiallocation.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        date_value.setOnClickListener(new View.OnClickListener() {
            // Refreshed to today on every click, so the picker always opens on the current day
            // rather than on the last date picked.
            public int year;
            public int month;
            public int day;

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                final Calendar pickerCal = Calendar.getInstance();
                year = pickerCal.get(Calendar.YEAR);
                month = pickerCal.get(Calendar.MONTH);
                day = pickerCal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog DD = new DatePickerDialog(TrainLiveStatusActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String monthString = "";
                        // DatePicker months run 0 to 11, so one is added. Month and day are padded
                        // to two digits: picking month index 2 and day 5 of year Y shows "05-03-Y"
                        // and stores "Y0305".
                        int monthPlusTow = i1 + 1;
                        if (String.valueOf(monthPlusTow).length() == 1) {
                            monthString = "0" + monthPlusTow;
                        } else {
                            monthString += monthPlusTow;
                        }

                        String strday = "";
                        int dayValue = i2;
                        if (String.valueOf(dayValue).length() == 1) {
                            strday += ("0" + dayValue);
                        } else {
                            strday += dayValue;
                        }

                        // The display uses day-month-year with dashes, while date holds
                        // yearmonthday with no separators, which is the format fetchLiveStatus
                        // passes on.
                        date_value.setText(strday + "-" + monthString + "-" + i);
                        date = "" + i + monthString + strday;
                        Log.d("TrainLiveStatusActivity", "onDateSet:DAte " + date);
                    }
                }, year, month, day);
                DD.setTitle("Select date");
                DD.show();
            }
        });
        serach_train.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Hides any earlier result before the checks run. On a rejected search the map
                // stays hidden.
                mapFrame.setVisibility(View.GONE);

                // With a network, the location settings check starts on every tap, before the
                // train and date are checked.
                if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                    requestLocationUpdates(TrainLiveStatusActivity.this);

                    // Empty when the box is empty, was cleared, or the screen has just been
                    // created.
                    if (trainwithnumber.equals("")) {
                        HomeActivity.showMessageDialog(TrainLiveStatusActivity.this, "Please select train from list.");
                    } else {
                        if (date_value.getText().equals("")) {
                            HomeActivity.showMessageDialog(TrainLiveStatusActivity.this, "Please select date.");
                        } else {
                            // Only text holding " - ", such as a picked suggestion, counts as a
                            // valid train.
                            if (trainwithnumber.contains(" - ")) {
                                // Remember the train in the history unless it is already saved.
                                trainDbHelper.database = trainDbHelper.getWritableDatabase();
                                ArrayList<String> savedTrains = trainDbHelper.getLiveTrainNames();
                                if (savedTrains.size() == 0 || !savedTrains.contains(trainwithnumber)) {
                                    ContentValues values = new ContentValues();
                                    values.put("TrainName", trainwithnumber);
                                    if (trainDbHelper.database.insert("tbllivetrain", null, values) != -1L) {
                                        Log.d("inserted sidemenu", "sucessfully inserted");
                                        ((ArrayAdapter<String>) listView.getAdapter()).add(trainwithnumber);
                                    } else {
                                        Log.d("insert sidemenu error", "Error ! ");
                                    }
                                }
                                // Only the text before the first "-" is kept, trimmed: "12345 -
                                // Name" gives "12345". The date field set by the picker goes with
                                // it.
                                livetrainnumber = trainwithnumber.substring(0, trainwithnumber.indexOf("-")).trim();
                                fetchLiveStatus(livetrainnumber, date);
                            } else {
                                HomeActivity.showMessageDialog(TrainLiveStatusActivity.this, "Select Valid Train.");
                            }
                        }
                    }
                } else {
                    HomeActivity.showMessageDialog(TrainLiveStatusActivity.this, "No Internet Connection.");
                }
            }
        });

        // Loads the saved history once per creation. Later searches append to the adapter
        // directly.
        ArrayList<String> trainList = new ArrayList<>();
        trainList = trainDbHelper.getLiveTrainNames();

        // Any saved history switches to the small bottom layout. An empty history leaves both
        // layouts as the XML sets them.
        if (trainList.size() > 0) {
            rlLargeBottom.setVisibility(View.GONE);
            rlSmallBottom.setVisibility(View.VISIBLE);
        }

        // This local adapter shadows the adapter field. The item click listener reads it to get
        // the tapped name.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.live_trainlist_item, android.R.id.text1, trainList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, final View view, int position, long id) {
                // A history tap always fetches for today. Setting the box text fires the watcher,
                // which copies the item into trainwithnumber, so a later search button press works
                // on the same train.
                final String item = adapter.getItem(position);

                if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                    requestLocationUpdates(TrainLiveStatusActivity.this);
                    initiallocation.setText(item);

                    SimpleDateFormat date2 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                    Calendar cal = Calendar.getInstance();
                    // Adds zero days, so cal stays at now. The same instant is formatted twice: as
                    // yyyyMMdd for the API and as dd-MM-yyyy for display.
                    cal.add(Calendar.DATE, 0);

                    String mdate = date2.format(cal.getTime());
                    String date = format.format(cal.getTime());
                    date_value.setText(date);
                    // History rows are only inserted when they contain " - ", so every row added
                    // by this screen has a "-" for the cut.
                    livetrainnumber = item.substring(0, item.indexOf("-")).trim();
                    // Stores today's API date in the field, not only in a local variable, so a
                    // later search button press sends the same date.
                    TrainLiveStatusActivity.this.date = mdate;
                    fetchLiveStatus(livetrainnumber, mdate);

                } else {
                    HomeActivity.showMessageDialog(TrainLiveStatusActivity.this, "No Internet Connection.");
                }
            }
        });
    }

    @SuppressLint("ObsoleteSdkInt")
    private AdSize getBannerAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get the adaptive ad size for that width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(TrainLiveStatusActivity.this, adWidth);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a pause, a resume offers to refresh the status shown.
        if (wasPaused && mapFrame.getVisibility() == View.VISIBLE) {
            AlertDialog refreshDialog = new AlertDialog.Builder(this).create();
            // Set the dialog message.
            refreshDialog.setMessage("Do you want to refresh train status?");
            refreshDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Refresh", new TrainLiveStatusRetryClickListener(this));
            refreshDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "cancel",
                    new DismissDialogClickListener(this));
            refreshDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Disconnects the client made by the last requestLocationUpdates call before the activity
        // is torn down.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    public static void populateNativeAd(TrainLiveStatusActivity liveStatusActivity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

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

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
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
        // Hands the filled ad to the view once every asset view has been registered and set above.
        adView.setNativeAd(nativeAd);

        VideoController videoController = nativeAd.getVideoController();
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new TrainLiveStatusActionListener(liveStatusActivity));
        }
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    public void fetchLiveStatus(String trainno, final String startDate) {

        // A progress dialog that cannot be cancelled blocks input during the call. The error and
        // failure branches dismiss it, and on success TrainMapFragment dismisses it when its map
        // is ready.
        pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage("Loading");
        pd.show();

        Retrofit retrofit = RetrofitIntance.getRetrofitNewApi();
        RetrofitInterfaceNew api = retrofit.create(RetrofitInterfaceNew.class);
        // The call carries the key from HomeActivity.getRailApiKey2, the train number and the
        // start date as yyyyMMdd. enqueue runs it off the main thread, and Retrofit on Android
        // delivers the callbacks on the main thread.
        Call<LiveTrainStatusBean> call = api.getLiveTrainStatus(HomeActivity.getRailApiKey2(), trainno, startDate);

        call.enqueue(new Callback<LiveTrainStatusBean>() {
            @Override
            public void onResponse(Call<LiveTrainStatusBean> call, Response<LiveTrainStatusBean> response) {
                System.out.println("<<<<<<<" + response.raw().request().url());


                if (response.body() != null) {
                    System.out.println("<<<<<<<" + response.raw().request().url());
                    pojoObject = response.body();

                    // The response code is compared as a string, so only the exact text "200"
                    // counts as success.
                    switch (pojoObject.getResponseCode()) {
                        case "200":

                            // Shows the result area and switches to the small bottom layout before
                            // the pages are built.
                            mapFrame.setVisibility(View.VISIBLE);
                            rlLargeBottom.setVisibility(View.GONE);
                            rlSmallBottom.setVisibility(View.VISIBLE);

                            // Set before the adapter is attached, because each fragment checks it
                            // in its own onViewCreated.
                            isAvailable = true;

                            // A new adapter per success lists the route page first and the map
                            // page second. The tab icons at indexes 0 and 1 follow that order.
                            TrainPagerAdapter pagerAdapter = new TrainPagerAdapter(getSupportFragmentManager());
                            pagerAdapter.mFragmentList.add(new TrainRouteFragment());
                            pagerAdapter.mFragmentTitleList.add("Route");
                            pagerAdapter.mFragmentList.add(new TrainMapFragment());
                            pagerAdapter.mFragmentTitleList.add("Map");
                            viewPager.setAdapter(pagerAdapter);

                            // setupWithViewPager created one tab per page when the two-page
                            // adapter was set, so both tabs exist here.
                            tabLayout.getTabAt(0).setIcon(R.drawable.ic_train_route);
                            tabLayout.getTabAt(1).setIcon(R.drawable.ic_train_live_status);

                            break;

                        default:
                            // pojoObject now holds this answer, which has no route to show.
                            isAvailable = false;
                            pd.dismiss();
                            HomeActivity.showMessageDialog(TrainLiveStatusActivity.this, "Data could not be found.");
                            break;
                    }
                } else {
                    pd.dismiss();
                    HomeActivity.showMessageDialog(TrainLiveStatusActivity.this, "No Data Available.");
                }
            }

            @Override
            public void onFailure(Call<LiveTrainStatusBean> call, Throwable t) {
                pd.dismiss();
                t.printStackTrace();
            }
        });
    }

    /**
     * Shows the route as a list. For each stop it builds a yyyyMMddHHmm stamp from the answer's
     * start date, the stop's day and its actual departure. It picks the last stop whose stamp is
     * not after now, then compares the current station's times with the first and last stamps to
     * choose a status and message for TrainRouteStopAdapter.
     */
    public static class TrainRouteFragment extends Fragment {

        public RecyclerView recycler;
        /**
         * Status passed to the adapter: 0 means not started, 1 means reached the last stop and 2
         * means crossed a middle station. It keeps its default of 0 when the answer has no current
         * station.
         */
        public int basicstatus;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.fragment_tarin_live_route, container, false);
            recycler = v.findViewById(R.id.rv_train_liveroute);
            recycler.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recycler.setLayoutManager(layoutManager);
            return v;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            // Builds nothing when the last answer was not "200", which leaves only an empty list
            // with a layout manager.
            if (isAvailable) {

                List<TrainRouteItem> mpojoObject = pojoObject.getTrainRoute();

                List<String> completrDt = new ArrayList<>();

                System.out.println("item size---- " + mpojoObject.size());
                System.out.println("item size---- " + mpojoObject);

                // The first stop always uses the start date. A later stop with day "0" or "1" also
                // uses the start date, and day n from "2" to "5" uses the start date plus n-1
                // days. Any other day value adds no entry for that stop. Example: day "3" with
                // departure "07:45 PM" gives the start date plus 2 days followed by "1945".
                for (int i = 0; i < mpojoObject.size(); i++) {
                    String day = null;
                    String date = null;

                    if (i == 0) {
                        day = formatDateOffset(0);
                        String realizar = formatTime(mpojoObject.get(i).getActualDeparture());
                        String dateTime = day + realizar;

                        completrDt.add(dateTime);

                    } else {
                        if (mpojoObject.get(i).getDay().equals("0") || mpojoObject.get(i).getDay().equals("1")) {
                            day = formatDateOffset(0);
                            String realizar = formatTime(mpojoObject.get(i).getActualDeparture());
                            date = day + realizar;

                            completrDt.add(date);
                        } else if (mpojoObject.get(i).getDay().equals("2")) {
                            day = formatDateOffset(1);
                            String realizar = formatTime(mpojoObject.get(i).getActualDeparture());
                            date = day + realizar;

                            completrDt.add(date);
                        } else if (mpojoObject.get(i).getDay().equals("3")) {
                            day = formatDateOffset(2);
                            String realizar = formatTime(mpojoObject.get(i).getActualDeparture());
                            date = day + realizar;

                            completrDt.add(date);
                        } else if (mpojoObject.get(i).getDay().equals("4")) {
                            day = formatDateOffset(3);
                            String realizar = formatTime(mpojoObject.get(i).getActualDeparture());
                            date = day + realizar;

                            completrDt.add(date);
                        } else if (mpojoObject.get(i).getDay().equals("5")) {
                            day = formatDateOffset(4);
                            String realizar = formatTime(mpojoObject.get(i).getActualDeparture());
                            date = day + realizar;

                            completrDt.add(date);
                        }
                    }
                }
                System.out.println("size dt ---- " + completrDt.size());
                System.out.println("size dt ---- " + completrDt);

                // Both sides are 12-digit yyyyMMddHHmm numbers, which a double holds exactly, so
                // numeric order matches time order. The loop leaves stationlistIndex at the last
                // stop whose time is not after now, or at the first stop when none is.
                stationlistIndex = 0;
                for (int i = 0; i < completrDt.size(); i++) {
                    SimpleDateFormat date = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
                    SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                    Calendar cal = Calendar.getInstance();
                    // Reads the current time on each pass and formats it in the same 12-digit
                    // pattern as the stop stamps.
                    cal.add(Calendar.DATE, 0);

                    String todayDate = date.format(cal.getTime());
                    System.out.println("---xxxdate " + todayDate);

                    // A stop whose stamp equals now counts as reached, because only a strictly
                    // later stamp leaves the index unchanged.
                    if (Double.parseDouble(todayDate) < Double.parseDouble(completrDt.get(i))) {

                    } else {
                        stationlistIndex = i;
                    }
                }

                String message;

                if (pojoObject.getCurrentStation() != null) {

                    // Both current-station times are placed on the date of the stop's day, as the
                    // route entries above are: days "0" and "1" on the start date.
                    int dayOffset = Math.max(Integer.parseInt(pojoObject.getCurrentStation().getDay()) - 1, 0);
                    // Example: day "1" gives offset max(0, 0) = 0, so the start date is used, and
                    // day "3" gives offset 2. An unparsable time leaves only the eight date
                    // digits, which then compare unequal to the 12-digit stamps.
                    String departureStamp = formatDateOffset(dayOffset) + formatTime(pojoObject.getCurrentStation().getActualDeparture());
                    String arrivalStamp = formatDateOffset(dayOffset) + formatTime(pojoObject.getCurrentStation().getActualArrival());

                    // A departure stamp equal to the first stop's stamp means the train is still
                    // at its origin, so the index is forced back to 0.
                    if (Double.parseDouble(departureStamp) == Double.parseDouble(completrDt.get(0))) {
                        message = "Train is not started yet.";
                        stationlistIndex = 0;
                        basicstatus = 0;
                    } else if (Double.parseDouble(arrivalStamp) == Double.parseDouble(completrDt.get(completrDt.size() - 1))) {
                        basicstatus = 1;
                        message = "Train has been reached " + pojoObject.getCurrentStation().getStationName() + "[" + pojoObject.getCurrentStation().getStationCode() + "] on " + pojoObject.getCurrentStation().getActualArrival() + ".";
                    } else {
                        // Any other case reports the station as passed and quotes both its
                        // departure time and its delay.
                        basicstatus = 2;
                        message = "Train has been crossed " + pojoObject.getCurrentStation().getStationName() + "[" + pojoObject.getCurrentStation().getStationCode() + "] on " + pojoObject.getCurrentStation().getActualDeparture() + " with " + pojoObject.getCurrentStation().getDelayInDeparture() + " Late..";
                    }

                    // The adapter receives the full route list, which can be longer than the stamp
                    // list, along with the chosen index and status.
                    TrainRouteStopAdapter liveTrainRouteAdapter = new TrainRouteStopAdapter(getContext(), pojoObject.getTrainRoute(), message, stationlistIndex, basicstatus);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
                    recycler.setLayoutManager(layoutManager);
                    recycler.setItemAnimator(new DefaultItemAnimator());
                    // Disables the list view itself. Scrolling is still driven from code by the
                    // delayed posts.
                    recycler.setEnabled(false);
                    recycler.setAdapter(liveTrainRouteAdapter);

                    // Posts a smooth scroll to the top 200 ms later. onResume posts its own 200 ms
                    // scroll relative to stationlistIndex.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recycler.smoothScrollToPosition(0);
                        }
                    }, 200);
                } else {
                    message = "Train current station not available.";
                    // With no current station, -1 is passed as the index and basicstatus keeps
                    // whatever value it holds.
                    TrainRouteStopAdapter liveTrainRouteAdapter = new TrainRouteStopAdapter(getContext(), pojoObject.getTrainRoute(), message, -1, basicstatus);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
                    recycler.setLayoutManager(layoutManager);
                    recycler.setItemAnimator(new DefaultItemAnimator());
                    recycler.setEnabled(false);
                    recycler.setAdapter(liveTrainRouteAdapter);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recycler.smoothScrollToPosition(0);
                        }
                    }, 200);
                }
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (isAvailable) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Scrolls two rows past the reached stop: with stationlistIndex 3 the list
                        // moves to position 5.
                        recycler.smoothScrollToPosition(stationlistIndex + 2);
                    }
                }, 200);
            }
        }

        /**
         * Converts a 12-hour time to 24-hour digits: "07:45 PM" becomes "1945". The service's AM/PM
         * markers are English, whatever the device's language. A parse failure returns "".
         */
        public static String formatTime(String date) {
            final DateFormat twelveHourFormat = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
            // The output has no separator and no marker, so it can be appended straight to the
            // eight-digit dates from formatDateOffset.
            final DateFormat twentyFourHourFormat = new SimpleDateFormat("HHmm");
            String format = "";

            try {
                Date time = twelveHourFormat.parse(date);
                format = twentyFourHourFormat.format(time);
                System.out.println("======format : " + date + " ----->> " + format);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            return format;
        }

    }

    /**
     * Shows the route on a map. Each stop name is geocoded before the map is requested. The stops
     * that resolve are drawn as default markers, and the current station is drawn with its own
     * icon. The camera then moves to the first resolved stop and zooms in, but only when a
     * location permission is granted.
     */
    public static class TrainMapFragment extends Fragment {

        public MapView mapView;
        public GoogleMap googleMap;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View v = inflater.inflate(R.layout.fragment_tarin_live_map, container, false);
            mapView = v.findViewById(R.id.map);

            // A MapView must receive its host's lifecycle calls. Here it gets onCreate and
            // onResume at once. MapsInitializer runs before BitmapDescriptorFactory is used for
            // the markers.
            mapView.onCreate(savedInstanceState);
            mapView.onResume();
            try {
                MapsInitializer.initialize(getActivity().getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return v;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {

            if (isAvailable) {
                // The one-element arrays let the anonymous map callback assign these values, since
                // captured locals must be effectively final.
                final ArrayList<LatLng> points = new ArrayList<>();
                ArrayList<String> stationList = new ArrayList<>();
                final ArrayList<String> pointName = new ArrayList<>();
                final LatLng[] firstLatLng = {null};
                final LatLng[] lastLatLng = {null};

                for (int i = 0; i < pojoObject.getTrainRoute().size(); i++) {
                    System.out.println("size " + pojoObject.getTrainRoute().size());
                    stationList.add(pojoObject.getTrainRoute().get(i).getStationName());
                    Log.d("TrainLiveStatusActivity", "onViewCreated: StationList " + stationList);
                }

                // A stop is only kept when the geocoder returns a point. points and pointName grow
                // together, so the same index names the same stop.
                for (int i = 0; i < stationList.size(); i++) {
                    LatLng station = geocodeStation(getContext(), stationList.get(i));
                    String name = stationList.get(i);
                    if (station != null) {
                        points.add(station);
                        pointName.add(name);
                    }
                }

                mapView.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap _googleMap) {

                        googleMap = _googleMap;
                        // Success path of fetchLiveStatus: the dialog shown there is closed here,
                        // and the history views are hidden once the map is ready.
                        pd.dismiss();
                        listView.setVisibility(View.GONE);
                        cvHistory.setVisibility(View.GONE);

                        for (int i = 0; i < points.size(); i++) {
                            drawMarker(points.get(i), pointName.get(i));
                        }

                        // The current station is geocoded again by name. No marker is drawn when
                        // it does not resolve.
                        if (pojoObject.getCurrentStation() != null) {
                            LatLng currentStation = geocodeStation(getContext(), pojoObject.getCurrentStation().getStationName());
                            if (currentStation != null)
                                drawCurrentStationMarker(currentStation, pojoObject.getCurrentStation().getStationName());
                        }

                        // Without a location permission the camera and map controls stay untouched.
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        // The camera moves to the first resolved stop. With no resolved stops it
                        // stays where it is, and only the zoom below applies.
                        if (points.size() != 0) {
                            firstLatLng[0] = new LatLng(points.get(0).latitude, points.get(0).longitude);
                            lastLatLng[0] = new LatLng(points.get(points.size() - 1).latitude, points.get(points.size() - 1).longitude);

                            CameraUpdate update = CameraUpdateFactory.newLatLng(firstLatLng[0]);
                            googleMap.moveCamera(update);
                        }

                        // Animates to zoom 7 after any camera move, whether or not a stop
                        // resolved.
                        CameraUpdate zoom = CameraUpdateFactory.zoomTo(DEFAULT_ZOOM);
                        googleMap.animateCamera(zoom);

                        UiSettings uiSettings = googleMap.getUiSettings();
                        uiSettings.setZoomControlsEnabled(true);

                        uiSettings.setCompassEnabled(true);

                        uiSettings.setMyLocationButtonEnabled(true);

                        uiSettings.setMapToolbarEnabled(true);
                    }

                    // Builds a titled marker at the point. A failure in addMarker is logged and
                    // the point is still returned.
                    private LatLng drawMarker(LatLng point, String stationname) {
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.title(stationname);

                        // Default marker icon with hue 0.
                        BitmapDescriptor icon = BitmapDescriptorFactory.defaultMarker(0.0F);
                        markerOptions.icon(icon);
                        markerOptions.position(point);

                        try {
                            googleMap.addMarker(markerOptions);
                        } catch (Exception exception) {
                            Log.e("error", "drawMarker: ", exception);
                        }
                        return point;
                    }

                    // Same steps as drawMarker, with the live-location drawable as the icon.
                    private void drawCurrentStationMarker(LatLng point, String stationname) {
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.title(stationname);
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_train_live_location));
                        markerOptions.position(point);

                        try {
                            googleMap.addMarker(markerOptions);
                        } catch (Exception exception) {
                            Log.e("error", "drawMarker: ", exception);
                        }
                    }
                });
            }
        }

        /**
         * Looks up at most one match for the name and returns its coordinates. It returns null
         * when the list is null or empty, or when the geocoder throws IOException.
         */
        public LatLng geocodeStation(Context context, String locationName) {
            Geocoder coder = new Geocoder(context);
            List<Address> addressList;
            LatLng coordinate = null;

            try {
                addressList = coder.getFromLocationName(locationName, 1);
                if (addressList == null) {
                    return null;
                }
                Address location = addressList.size() != 0 ? addressList.get(0) : null;
                if (location != null)
                    coordinate = new LatLng(location.getLatitude(),
                            location.getLongitude());

            } catch (IOException ex) {
                ex.printStackTrace();
            }

            return coordinate;
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Parses pojoObject's start date as dd-MM-yyyy, adds the given number of days and returns the
     * result as yyyyMMdd. Calendar carries over month ends, so "30-04-Y" plus 2 gives "Y0502". A
     * parse failure returns "".
     */
    public static String formatDateOffset(int numDayOffset) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        String dmy = "";

        try {
            String dateStr = pojoObject.getStartDate();
            Date date = format.parse(dateStr);
            System.out.println("----date " + date);

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.add(Calendar.DATE, numDayOffset);
            dmy = dateFormat.format(cal.getTime());

            System.out.println("---xxxdate " + dmy);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dmy;
    }

    /**
     * Hides the soft keyboard on every touch anywhere on the screen, and then lets normal dispatch
     * continue.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        HomeActivity.hideKeyboard(this);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The caller fills both lists before calling setAdapter. getItem returns the fragment at the
     * same index, and the page count is the fragment list's size.
     */
    public class TrainPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> mFragmentList = new ArrayList<>();
        public final List<String> mFragmentTitleList = new ArrayList<>();

        public TrainPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Marks that the screen has been paused, so the next onResume can offer a refresh.
        wasPaused = true;
    }


}
