/*
 * Shows a coach-position search screen: the user types a train into an autocomplete box, picks a
 * suggestion, and taps a button that sends the train number to a remote coach-position request.
 * onCreate sets things up in order: a native ad request, an adaptive banner ad, the ButterKnife
 * bindings, the drawer menu, and then the listeners for the clear button, the text box and the
 * request button. The text watcher writes the typed text into the static selectedTrain, and the
 * request button later parses that field, so the two listeners share data only through it.
 * populateAdView fills a native ad layout, and a back press leaves the screen, after a delayed
 * interstitial when a network is available.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.navigation.NavigationView;

import common.shared.view.support.ViewInflater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.RetrofitIntance;
import app.timetable.TimetableDatabase;
import fenratec.rail.inquiry.withlive.status.montage.llc.interfaces.RetrofitInterfaceNew;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;
import app.train.listener.StationAutoCompleteAdapter;
import app.dbupdate.HomeActivity;
import app.rail.listeners.CoachPositionResponseCallback;
import app.rail.listeners.CoachPositionTask;
import app.rail.listeners.TrainCoachPositionAdListener;
import app.rail.listeners.TrainCoachPositionListener;
import app.rail.listeners.TrainCoachPositionNativeAdLoader;

public class TrainCoachPositionActivity extends AppCompatActivity {
    //RecyclerView For MenuItem
    public RecyclerView menuRecyclerView;
    //AutoCompleteTextView for train search input
    public AutoCompleteTextView pnrInput;
    //Container for the banner ad
    public FrameLayout adContainer;
    //Dialog shown before leaving the screen
    public ProgressDialog adsProgressDialog;
    /**
     * Two bottom layouts that are switched against each other: clearing the input shows the large
     * one and hides the small one.
     */
    public RelativeLayout smallBottomLayout;
    public RelativeLayout largeBottomLayout;
    //For Clear SRC AutoCompleteTextView Input
    public ImageView clearButton;

    /**
     * Created in onCreate and cleared on each request-button tap; nothing in this class adds
     * entries to it.
     */
    public ArrayList<HashMap<String, String>> resultList;
    /**
     * Suggestion rows returned by searchTrains for the current text; replaced on each accepted
     * edit.
     */
    public List<HashMap<String, String>> trainList;
    /**
     * Rebuilt on every accepted edit around the latest trainList and then set on pnrInput.
     */
    public StationAutoCompleteAdapter suggestionAdapter;
    //Button For Live Status
    public static Button liveStatusButton;
    /**
     * A new one is created on each valid request tap; it cannot be cancelled by the user while the
     * coach-position call runs.
     */
    public ProgressDialog loadingDialog;

    /**
     * afterTextChanged runs its search only while this is true, and onTextChanged sets it to true
     * on each edit.
     */
    public boolean textChangeEnabled = true;

    /**
     * Static and replaced in each onCreate; the text watcher queries it for suggestions.
     */
    public static TimetableDatabase trainSearchHelper;

    /**
     * Raw text of the input box, or empty when the box is empty; the request button expects a form
     * like "12345 - Name" and uses only the part before the first hyphen.
     */
    public static String selectedTrain = "";
    /**
     * Static reference, set to the latest instance in onCreate.
     */
    public static Activity currentActivity;

    /**
     * Filled by ButterKnife.bind in onCreate, so it is null before that call; it is hidden at
     * start and whenever the input is cleared.
     */
    @BindView(R.id.fm_train_info)
    public RelativeLayout fm_train_info;

    /**
     * Also filled by ButterKnife.bind; this class does not otherwise use it.
     */
    @BindView(R.id.rv_coachPosition)
    public RecyclerView rv_coachPosition;

    public AdView bannerAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_coach_position);

        smallBottomLayout = findViewById(R.id.rl_small_bottom);
        largeBottomLayout = findViewById(R.id.rl_large_bottom);

        // Shown only by onBackPressed during the 1.5-second wait before the interstitial.
        adsProgressDialog = new ProgressDialog(TrainCoachPositionActivity.this);
        adsProgressDialog.setMessage("Show Ads...");

        MobileAds.initialize(this, getResources().getString(R.string.App_ID));

        // Native ad loader
        String nativeAdUnitId = getString(R.string.Native_ID);
        // The handler the loader gives the unified native ad to once it loads; it holds this
        // activity.
        TrainCoachPositionNativeAdLoader listener = new TrainCoachPositionNativeAdLoader(TrainCoachPositionActivity.this);
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Native video ads start with sound on.
        videoOptionsBuilder.setStartMuted(false);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions adOptions = adOptionsBuilder.build();
        TrainCoachPositionAdListener adListener = new TrainCoachPositionAdListener(TrainCoachPositionActivity.this);
        // One loader carries the ad unit, the native-ad handler, the video options and the
        // ad-event listener; loadAd then starts a single request.
        AdLoader adLoader = new AdLoader.Builder(this, nativeAdUnitId).forUnifiedNativeAd(listener)
                .withNativeAdOptions(adOptions).withAdListener(adListener).build();
        adLoader.loadAd(new AdRequest.Builder().build());

        MobileAds.initialize(this, new TrainCoachPositionListener(TrainCoachPositionActivity.this));
        adContainer = findViewById(R.id.ad_view_container);
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.Banner));
        // The request builder comes from ViewInflater.attachAdView, which is given the container
        // and the banner view.
        AdRequest.Builder requestBuilder = ViewInflater.attachAdView(adContainer, bannerAdView);
        // Added to the builder before build() builds the request, so the built request includes
        // it.
        String testDeviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
        requestBuilder.addTestDevice(testDeviceId);
        AdRequest mAdRequest = requestBuilder.build();

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = ViewInflater.getDisplayMetrics(display);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density give the width in dp, and the cast truncates it: 1080 px at
        // density 2.625 is 411.43, so the adaptive banner is asked for 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size for the ad view.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        bannerAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        bannerAdView.loadAd(mAdRequest);


        // Must run before fm_train_info is used on the next line, because this call assigns the
        // @BindView fields through TrainCoachPositionActivity_ViewBinding.
        ButterKnife.bind(this);
        fm_train_info.setVisibility(View.GONE);
        //Toolbar With DrawerLayout Implementation Start
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //Used For Side menu
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        //Toolbar With DrawerLayout Implementation End
        resultList = new ArrayList<>();
        currentActivity = this;
        // Hides the status bar by setting the fullscreen window flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //Getting Instance of Train Search Database
        trainSearchHelper = new TimetableDatabase(this);
        trainList = new ArrayList<>();
        //AutoCompleteTextView train search input
        pnrInput = findViewById(R.id.pnrnumber);
        clearButton = findViewById(R.id.src_clear);
        liveStatusButton = findViewById(R.id.getlivestatus);

        //RecyclerView For MenuItem List
        menuRecyclerView = (RecyclerView) findViewById(R.id.rv_item_menu);
        // The drawer menu is a vertical list driven by DrawerMenuItemAdapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        menuRecyclerView.setLayoutManager(layoutManager);
        menuRecyclerView.setItemAnimator(new DefaultItemAnimator());
        DrawerMenuItemAdapter menuItemAdapter = new DrawerMenuItemAdapter(TrainCoachPositionActivity.this);
        menuRecyclerView.setAdapter(menuItemAdapter);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the text watcher, which hides the clear button and
                // resets selectedTrain to empty.
                pnrInput.setText("");
                fm_train_info.setVisibility(View.GONE);
                largeBottomLayout.setVisibility(View.VISIBLE);
                smallBottomLayout.setVisibility(View.GONE);
            }
        });
        pnrInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Re-enables the search for every change, including the setText("") made by the
                // clear button.
                textChangeEnabled = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (textChangeEnabled) {
                    // Old suggestions are dropped and selectedTrain is reset before the new text
                    // is read.
                    trainList.clear();
                    selectedTrain = "";
                    if (editable.length() != 0) {
                        clearButton.setVisibility(View.VISIBLE);
                        // Any typed text counts as a selection here; whether it names a train is
                        // checked only when the request button is tapped.
                        selectedTrain = pnrInput.getText().toString();
                    } else {
                        clearButton.setVisibility(View.GONE);
                    }
                    // Single quotes, double quotes and percent signs are stripped before
                    // searching, so typing 12'3%4 searches for 1234; the box itself keeps the
                    // original text.
                    String searchString = editable.toString().replace("'", "").replace("\"", "").replace("%", "");
                    trainList = trainSearchHelper.searchTrains(searchString);
                    // A new adapter is made on each edit, tied to the input's id and the fresh
                    // list.
                    suggestionAdapter = new StationAutoCompleteAdapter(TrainCoachPositionActivity.this, R.id.pnrnumber, trainList, "src", true, 3);
                    pnrInput.setAdapter(suggestionAdapter);
                    suggestionAdapter.notifyDataSetChanged();
                }
            }
        });
        liveStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: network, a non-empty selection, then the " - " separator;
                // each failure shows its own message dialog and sends no request.
                if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                    resultList.clear();
                    String msg;
                    if (!selectedTrain.equals("")) {
                        if (selectedTrain.contains(" - ")) {
                            // Takes the text before the first hyphen and trims it: "12345 -
                            // Express" gives "12345 " and then "12345".
                            String trainCode = selectedTrain.substring(0, selectedTrain.indexOf("-"));
                            final String trainNumber = trainCode.trim();
                            // Because the dialog cannot be cancelled, the screen stays blocked
                            // until loadingDialog is dismissed.
                            loadingDialog = new ProgressDialog(TrainCoachPositionActivity.this);
                            loadingDialog.setCancelable(false);
                            loadingDialog.setMessage("Loading..");
                            loadingDialog.show();
                            // Builds the service from the shared Retrofit instance and queues the
                            // call asynchronously; CoachPositionResponseCallback receives the
                            // response together with this activity.
                            RetrofitInterfaceNew retrofitInterface = RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class);
                            retrofitInterface.getCoachPosition(HomeActivity.getRailApiKey2(), trainNumber)
                                    .enqueue(new CoachPositionResponseCallback(TrainCoachPositionActivity.this));
                        } else {
                            msg = "Select valid train.";
                            HomeActivity.showMessageDialog(TrainCoachPositionActivity.this, msg);
                        }
                    } else {
                        msg = "Please select train from list";
                        HomeActivity.showMessageDialog(TrainCoachPositionActivity.this, msg);
                    }


                } else {
                    String msg = "No Internet Connection.";
                    HomeActivity.showMessageDialog(TrainCoachPositionActivity.this, msg);
                }
            }
        });
    }

    /**
     * Static, so the native-ad handler can call it with the activity. Each asset view is
     * registered with the ad view first and then filled from the ad, and setNativeAd comes last.
     * The headline view must be a TextView and the call-to-action view a Button, or the casts
     * below throw.
     */
    public static void populateAdView(TrainCoachPositionActivity activity, UnifiedNativeAd nativead, UnifiedNativeAdView unifiedNativeAdView) {
        unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.ad_media));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));

        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativead.getHeadline());

        // The remaining assets are optional, so each one is checked before it is shown.
        if (nativead.getBody() == null) {
            // A missing body leaves its view INVISIBLE, so it keeps its space in the layout; most
            // of the optional assets below are handled the same way.
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativead.getBody());
        }

        if (nativead.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativead.getCallToAction());
        }

        if (nativead.getIcon() == null) {
            // GONE, unlike the other optional assets, so a missing icon takes no space.
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativead.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativead.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativead.getPrice());
        }

        if (nativead.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativead.getStore());
        }

        // The rating is held as a Double in the ad and is narrowed to float for the RatingBar.
        if (nativead.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView())
                    .setRating(nativead.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativead.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativead.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after all asset views are registered, so the ad is tied to the views set above.
        unifiedNativeAdView.setNativeAd(nativead);
        VideoController videoController = nativead.getVideoController();
        // Video lifecycle callbacks are attached, through a CoachPositionTask, only to ads that
        // carry video.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new CoachPositionTask(activity));
        }
    }

    /**
     * Returns the normal dispatch result, so touch handling is unchanged apart from the keyboard.
     */
    @Override //Hiding the system keyboard on every touch
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        HomeActivity.hideKeyboard(TrainCoachPositionActivity.this);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * An open drawer takes the back press and is only closed. Otherwise, with a network, the "Show
     * Ads..." dialog shows for 1500 ms, then the screen exits to the main activity, the
     * interstitial is shown and the dialog dismissed; offline it exits at once with no ad.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (HomeActivity.isNetworkAvailable(TrainCoachPositionActivity.this)) {
                adsProgressDialog.show();
                new Handler().postDelayed(() -> {
                    HomeActivity.exitToMainActivity(TrainCoachPositionActivity.this);
                    MyApplication.showInterstitial();
                    adsProgressDialog.dismiss();
                }, 1500);
            } else HomeActivity.exitToMainActivity(TrainCoachPositionActivity.this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
