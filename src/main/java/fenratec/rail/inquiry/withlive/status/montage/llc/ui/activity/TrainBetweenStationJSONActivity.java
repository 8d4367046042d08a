/*
 * Provides a screen where the user types a source and a destination station and picks a date, then
 * requests the trains running between the two stations. Each edit in either station box searches
 * the local timetable database and rebuilds that box's suggestion adapter, and the raw text is
 * stored in the static fromStationName or toStationName. The button checks the connection and the
 * inputs, cuts each station code from the text before its first hyphen, shows a loading dialog and
 * enqueues the request with a callback that receives this activity. Tapping a result row opens the
 * route enquiry for that row's train number. Native, banner and interstitial ads are all loaded in
 * onCreate, and populateNativeAdView fills the native ad layout.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.navigation.NavigationView;

import app.dbupdate.HomeActivity;
import app.rail.listeners.TrainBetweenStationCallback;
import app.rail.listeners.TrainBetweenStationLifecycleListener;
import app.rail.listeners.TrainBetweenStationAdListener;
import app.rail.listeners.TrainBetweenStationListener;
import app.rail.listeners.TrainBetweenStationPageListener;
import app.rail.listeners.TrainBetweenStationNativeAdLoader;
import app.timetable.TimetableDatabase;
import app.train.listener.StationCodeAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.RetrofitIntance;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.StationCodes;
import fenratec.rail.inquiry.withlive.status.montage.llc.interfaces.RetrofitInterfaceNew;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.trainBetweenStation.TrainsItem;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.TrainBetweenStationAdapterJSON;

/**
 * Implements the results adapter's click interface so that row taps arrive in onItemClick.
 */
public class TrainBetweenStationJSONActivity extends AppCompatActivity implements TrainBetweenStationAdapterJSON.ItemClickListener{

    /**
     * Static, so it is shared by every instance of this screen and is reassigned on each onCreate.
     */
    public static Button getLiveStatusButton;
    public InterstitialAd interstitialAd;
    public FrameLayout adContainer;
    public AdView bannerAd;

    @BindView(R.id.rv_trains_between_station_json)
    public RecyclerView rv_trains_between_station;

    @BindView(R.id.date)
    public TextView date;

    public RelativeLayout largeBottomLayout,smallBottomLayout;
    /**
     * onItemClick indexes this list by adapter position, so its order must match the rows shown;
     * onCreate starts it empty.
     */
    public List<TrainsItem> trainsList;

    public ProgressDialog adProgressDialog;
    /**
     * Static and replaced on each onCreate; both text watchers search through it.
     */
    public static TimetableDatabase stationSearcher;
    /**
     * Holds the raw text of the source box, or "" while that box is empty; the button handler
     * needs it in the form "CODE - name".
     */
    public static String fromStationName = "";
    public static String toStationName = "";
    public AutoCompleteTextView fromStationInput, toStationInput;


    /**
     * Each text change replaces these lists with fresh search results rather than adding to them.
     */
    public List<StationCodes> fromStationCodes, toStationCodes;
    public StationCodeAdapter fromSuggestionAdapter, toSuggestionAdapter;

    public RecyclerView menuRecyclerView;

    public ProgressDialog loadingDialog;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because ButterKnife.bind and every findViewById below
        // look up views inside it.
        setContentView(R.layout.activity_train_between_station_json);

        // Fills the fields marked @BindView (the results list and the date text) from the inflated
        // layout.
        ButterKnife.bind(this);

        smallBottomLayout = findViewById(R.id.rl_small_bottom);
        largeBottomLayout = findViewById(R.id.rl_large_bottom);
        // onBackPressed shows this dialog during its 1500 ms delay before leaving the screen.
        adProgressDialog = new ProgressDialog(this);
        adProgressDialog.setMessage("Show Ads...");

        // ---------------------------------- NATIVE-AD ----------------------------------
        MobileAds.initialize(this, getResources().getString(R.string.App_ID));
        String googleNativeAdId = getString(R.string.Native_ID);
        TrainBetweenStationNativeAdLoader nativeAdLoadedListener = new TrainBetweenStationNativeAdLoader(this);
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video native ads start with sound on.
        videoOptionsBuilder.setStartMuted(false);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        TrainBetweenStationPageListener nativeAdListener = new TrainBetweenStationPageListener(this);
        // Loaded native ads go to nativeAdLoadedListener and ad events go to nativeAdListener;
        // both listeners receive this activity.
        AdLoader adLoader = new AdLoader.Builder(this, googleNativeAdId).forUnifiedNativeAd(nativeAdLoadedListener)
                .withNativeAdOptions(nativeAdOptions).withAdListener(nativeAdListener).build();
        adLoader.loadAd(new AdRequest.Builder().build());
        // ******************************* NATIVE-AD ENDS HERE **************************************

        /********* BANNER AD *********/
        MobileAds.initialize(this, new TrainBetweenStationListener(this));
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);

        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.Banner));
        adContainer.addView(bannerAd);
        AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();
        bannerRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest bannerRequest = bannerRequestBuilder.build();
        // adaptive banner width in dp, taken from the display width
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // The width in dp is pixels divided by density and then truncated, for example 1080 px /
        // 2.75 = 392.7, giving 392.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
        // The size is set before loadAd, because the banner needs its size when it requests an ad.
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(bannerRequest);

        /********* INTERSTITIAL AD *********/
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        // onItemClick shows this interstitial only once it reports that it has loaded.
        interstitialAd.setAdListener(new TrainBetweenStationAdListener(this));
        // Create ad request.
        AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
        AdRequest interstitialRequest = interstitialRequestBuilder.build();

        // Begin loading your interstitial.
        interstitialAd.loadAd(interstitialRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout navDrawer = findViewById(R.id.drawer_layout);
        NavigationView navView = findViewById(R.id.nav_view);

        // Making Navigation Icon Clickable and Opening Navigation Drawer on Click
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, navDrawer,
                toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        navDrawer.addDrawerListener(mDrawerToggle);
        // Makes the toolbar's drawer icon match the drawer's current open or closed state.
        mDrawerToggle.syncState();

        DatePicker datePicker = new DatePicker(this);
        new ArrayList<>();
        trainsList = new ArrayList<>();

        getLiveStatusButton = (Button) findViewById(R.id.getlivestatus);

        // Object of class TimetableDatabase is being initialized
        stationSearcher = new TimetableDatabase(this);
        fromStationInput = (AutoCompleteTextView) findViewById(R.id.livestationname);
        toStationInput = (AutoCompleteTextView) findViewById(R.id.traindst);
        fromStationCodes = new ArrayList<>();
        toStationCodes = new ArrayList<>();
        // The fields start empty, so the static texts of an earlier screen are dropped.
        fromStationName = "";
        toStationName = "";

        menuRecyclerView = findViewById(R.id.rv_item_menu);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        menuRecyclerView.setLayoutManager(layoutManager);
        menuRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Fills the navigation drawer's list, which is in the same layout as this screen.
        DrawerMenuItemAdapter menuItemAdapter = new DrawerMenuItemAdapter(TrainBetweenStationJSONActivity.this);
        // set adapter on recyclerview
        menuRecyclerView.setAdapter(menuItemAdapter);

        // set suggestion adapter when user enters text to get station names of that sequence
        fromStationInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit, including text placed in the box from outside, so the stored
            // name always tracks the box's contents.
            @Override
            public void afterTextChanged(Editable s) {
                // clear the list when a new character is entered
                fromStationCodes.clear();
                // Resets to "" first, so an emptied box leaves "" behind and the button rejects
                // it.
                fromStationName = "";

                // if length > 0 then get the entered text
                if(s.length() != 0) {
                    // Keeps the full text, for example "ABC - Some Town", which the button later
                    // splits at the hyphen.
                    fromStationName =  fromStationInput.getText().toString();
                }

                // send entered text to method and get the station codes
                // to show on screen and pass the fetched station codes to suggestion method
                fromStationCodes = stationSearcher.searchStations(s.toString()
                        .replace("'","")
                        .replace("\"","")
                        .replace("%", ""));

                // set suggestion adapter
                fromSuggestionAdapter = new StationCodeAdapter(TrainBetweenStationJSONActivity.this, R.id.livestationname, fromStationCodes, "src", true, 5);
                // The search was given the typed text without single quotes, double quotes or
                // percent signs, so "O'Del%" becomes "ODel"; a new adapter is then set on each
                // keystroke around the new list.
                fromStationInput.setAdapter(fromSuggestionAdapter);

                // Asks the newly set adapter to redraw the dropdown from its list.
                fromSuggestionAdapter.notifyDataSetChanged();

            }
        });

        // set suggestion adapter when user enters text to get station names of that sequence
        toStationInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same steps as the source box, applied to the destination fields.
                toStationCodes.clear();
                toStationName = "";


                if(s.length() != 0) {
                    toStationName =  toStationInput.getText().toString();
                }

                // Strips the same three characters as the source search before querying.
                toStationCodes = stationSearcher.searchStations(s.toString().replace("'","").replace("\"","")
                        .replace("%", ""));

                toSuggestionAdapter = new StationCodeAdapter(TrainBetweenStationJSONActivity.this, R.id.traindst, toStationCodes, "src", true, 5);
                // Replaces the previous adapter with one built on this keystroke's results.
                toStationInput.setAdapter(toSuggestionAdapter);


                toSuggestionAdapter.notifyDataSetChanged();

            }
        });


        date.setOnClickListener(new View.OnClickListener() {

            // Overwritten with today's date on every click and used only as the dialog's first
            // selection.
            public int year;
            public int month;
            public int day;

            @Override
            public void onClick(View v) {

                // A fresh Calendar on each click means the dialog always opens on the current day,
                // not on the date picked last time.
                final Calendar c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(TrainBetweenStationJSONActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months count from zero, so dayOfMonth 5 and
                                // monthOfYear 2 produce "5-3-" followed by the year, with no zero
                                // padding.
                                String selectedDate = dayOfMonth + "-" + (monthOfYear+1) + "-" + year;

                                date.setText(selectedDate);
                            }
                        }, year, month, day);

                datePickerDialog.setTitle("Select date");
                datePickerDialog.show();
            }
        });

        // Checks run in a fixed order (network, source, destination, date, format), and the first
        // one that fails shows its message and stops.
        getLiveStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a connection, none of the inputs are checked and only the "No Internet
                // Connection." message appears.
                if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                    if (fromStationName.equals("")) {
                        HomeActivity.showMessageDialog(TrainBetweenStationJSONActivity.this, "Please select train from list.");
                        return;
                    } else if (toStationName.equals("")) {
                        HomeActivity.showMessageDialog(TrainBetweenStationJSONActivity.this, "Please select train to list.");
                        return;
                    } else if (date.getText().equals("")) {
                        HomeActivity.showMessageDialog(TrainBetweenStationJSONActivity.this, "Please select date.");
                        return;
                    } else {
                        // Both texts must contain " - "; any other text, such as a name typed by
                        // hand without a hyphen, gets the valid-station message.
                        if(fromStationName.contains(" - ") && toStationName.contains(" - ")) {
                            // The code is the text before the first hyphen, trimmed: "ABC - Some
                            // Town" gives "ABC".
                            String fromStationCode = fromStationName.substring(0, fromStationName.indexOf("-")).trim();
                            String toStationCode = toStationName.substring(0, toStationName.indexOf("-")).trim();

                            // The dialog is shown before the request is sent, and
                            // setCancelable(false) keeps back presses and outside touches from
                            // closing it.
                            showLoadingDialog();

                            // send retrofit request to get data related to trains between stations
                            RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class).getTrainBetweenStation(HomeActivity.getRailApiKey2(),
                                    fromStationCode, toStationCode).enqueue(new TrainBetweenStationCallback(TrainBetweenStationJSONActivity.this));
                        }else{
                            HomeActivity.showMessageDialog(TrainBetweenStationJSONActivity.this,"Please select valid Station.");
                            return;
                        }


                    }
                } else {
                    HomeActivity.showMessageDialog(TrainBetweenStationJSONActivity.this,
                            "No Internet Connection.");
                    return;
                }
            }
        });
    }



    /**
     * Rows whose train number is "" are ignored; otherwise the number is passed to the route
     * enquiry under the key "stationCode".
     */
    @Override
    public void onItemClick(View view, int position) {
        if(!trainsList.get(position).getTrainNo().equals("")) {
            Intent intent = new Intent(getApplicationContext(), TrainRouteEnquiryActivity.class);
            System.out.println("code---- "+trainsList.get(position).getTrainNo());
            intent.putExtra("stationCode", trainsList.get(position).getTrainNo());
            startActivity(intent);

            // The route screen is started first, and the interstitial is shown only if it has
            // already loaded; otherwise nothing more happens.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }


    /**
     * Every touch anywhere on the screen hides the keyboard first, and returning the superclass
     * result keeps normal touch handling for the views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        HomeActivity.hideKeyboard(TrainBetweenStationJSONActivity.this);
        return super.dispatchTouchEvent(event);
    }


    /**
     * Registers each asset view with the ad view, then fills each asset or hides it when the ad
     * gives no value. It is static and takes the activity only for the video lifecycle listener.
     */
    public static void populateNativeAdView(TrainBetweenStationJSONActivity activity,
                                            UnifiedNativeAd nativeAd,
                                            UnifiedNativeAdView adView) {
        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // The media view is registered so the ad can show its main image or video there.
        adView.setMediaView(mediaView);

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

        // optional assets are hidden when the ad does not provide them
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the empty view's space in the layout; only the icon uses GONE, which
            // removes its space.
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
            // A missing icon collapses its slot, unlike the other optional assets.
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

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            // The rating is set before the view is made visible, converted from the ad's Double to
            // the float that RatingBar takes.
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view has been registered and filled, so the ad is attached to a
        // complete view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController videoController = nativeAd.getVideoController();

        // register video lifecycle callbacks when the ad has video content
        if (videoController.hasVideoContent()) {
            // Video lifecycle callbacks are attached only when the ad actually has video content.
            videoController.setVideoLifecycleCallbacks(new TrainBetweenStationLifecycleListener(activity));
        }
    }

    // function to show a dialog until the content is being shown
    void showLoadingDialog() {
        // Each call builds a new dialog and replaces the reference in loadingDialog.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading");
        loadingDialog.show();
    }


   /**
    * A back press closes an open drawer first; only when the drawer is already closed does it
    * leave the screen.
    */
   @Override
    public void onBackPressed() {

        DrawerLayout navDrawer = findViewById(R.id.drawer_layout);

        // Gravity.START matches the side the drawer opens from, so isDrawerOpen checks that
        // drawer.
        if(navDrawer.isDrawerOpen(Gravity.START)) {
            navDrawer.closeDrawer(Gravity.START);
        }
        else {
            if (HomeActivity.isNetworkAvailable(TrainBetweenStationJSONActivity.this)) {
                // When online, the dialog covers a 1500 ms pause before exiting and showing the
                // app-wide interstitial.
                adProgressDialog.show();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The exit starts first, then the interstitial is requested, and the
                        // dialog is dismissed last.
                        HomeActivity.exitToMainActivity(TrainBetweenStationJSONActivity.this);
                        MyApplication.showInterstitial();
                        adProgressDialog.dismiss();

                    }
                }, 1500);
            }
            else {
                // Offline, the screen exits at once with no dialog and no ad.
                HomeActivity.exitToMainActivity(TrainBetweenStationJSONActivity.this);
            }
        }
    }

    // when activity is resumed
    @Override
    public void onResume() {
        // Adds nothing to the default resume behaviour.
        super.onResume();
    }
}
