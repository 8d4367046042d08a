/*
 * Hosts the train-category search screen: a grid of category cards that, when tapped, loads a
 * train list from a Retrofit API into a shared RecyclerView with a search box that filters it,
 * plus native, banner and interstitial ads around it. onCreate binds views, starts the ad loads
 * and wires one click listener to every card. A card click hides the grid, shows the list area and
 * either hands the heritage request to TrainSearchHeritageCallback or calls loadTrains for the
 * other categories. The two mode flags tell filter which bean and adapter to read. onBackPressed
 * walks back through drawer, list and grid before leaving the screen.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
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

import java.util.ArrayList;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.RetrofitIntance;
import fenratec.rail.inquiry.withlive.status.montage.llc.interfaces.RetrofitInterfaceNew;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.heritagetrains.HeritageTrainsBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.heritagetrains.TrainsItem;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.shatabditrains.ShatabdiTrainsBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.HeritageTrainsAdapterJSON;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.ShatabdiTrainsAdapterJSON;
import app.dbupdate.HomeActivity;
import app.rail.listeners.TrainSearchAdListener;
import app.rail.listeners.TrainSearchHeritageCallback;
import app.rail.listeners.TrainSearchLifecycleListener;
import app.rail.listeners.TrainSearchListener;
import app.rail.listeners.TrainSearchNativeAdLoader;
import app.rail.listeners.TrainSearchPageListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose fields are public so the listener and callback classes that receive it can reach
 * its views, beans, adapters and ads.
 */
public class TrainSearchActivity extends AppCompatActivity {
    /**
     * Last successful category response from loadTrains; filter reads its full train list, so
     * filtering never shrinks it.
     */
    public ShatabdiTrainsBean shatabdiTrainsBean;
    /**
     * Container in the layout that receives the banner AdView built in onCreate.
     */
    public FrameLayout adContainer;
    /**
     * The card fields below are bound by ButterKnife.bind in onCreate, so they are null before
     * that call.
     */
    @BindView(R.id.cv_heritage_trains)
    public CardView cv_heritage_trains;
    @BindView(R.id.cv_rajdhani_trains)
    public CardView cv_rajdhani_trains;
    @BindView(R.id.cv_shatabdi_train)
    public CardView cv_shatabdi_train;
    @BindView(R.id.cv_garibrath_train)
    public CardView cv_garibrath_train;
    @BindView(R.id.cv_mailexpress_trains)
    public CardView cv_mailexpress_trains;
    @BindView(R.id.cv_janshatabdi_trains)
    public CardView cv_janshatabdi_trains;
    @BindView(R.id.cv_premium_trains)
    public CardView cv_premium_trains;
    @BindView(R.id.cv_superfast_trains)
    public CardView cv_superfast_trains;
    @BindView(R.id.search_heritage_train)
    public EditText search_heritage_train;
    @BindView(R.id.rv_heritagetrains)
    public RecyclerView rv_heritagetrains;
    @BindView(R.id.rv_item_menu)
    public RecyclerView rv_item_menu;
    @BindView(R.id.rl_main_activity)
    public RelativeLayout rl_main_activity;
    @BindView(R.id.rl_main_fragment)
    public RelativeLayout rl_main_fragment;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    /**
     * Replaced on each load; the response callbacks dismiss whichever dialog is current when they
     * run.
     */
    public ProgressDialog progressDialog;
    /**
     * Source list for heritage filtering; filter reads it whenever isHeritageMode is true, so it
     * must be set before text changes in that mode.
     */
    public HeritageTrainsBean heritageTrainsBean;
    /**
     * Adapter shown for heritage results; filter swaps its trains list, so it must exist before
     * filtering in heritage mode.
     */
    public HeritageTrainsAdapterJSON heritageAdapter;
    /**
     * Created in loadTrains on each successful response and given the full list; filter later
     * swaps in subsets.
     */
    public ShatabdiTrainsAdapterJSON shatabdiAdapter;
    /**
     * At most one of these two flags is true after a card click; filter uses them to choose which
     * bean and adapter to work on, and does nothing when both are false.
     */
    public boolean isHeritageMode = false;
    public boolean isShatabdiMode = false;
    /**
     * Loaded once in onCreate and shown by loadTrains after a successful list load, only if it has
     * finished loading by then.
     */
    public InterstitialAd interstitialAd;
    /**
     * Adaptive anchored banner sized to the screen width in onCreate.
     */
    public AdView bannerAd;

    /**
     * Hides the soft keyboard on every touch, then dispatches normally, so the return value and
     * touch handling stay the same as the superclass.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        HomeActivity.hideKeyboard((Activity) this);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Back goes one level at a time: an open drawer closes first, then the train list returns to
     * the category grid, and only from the grid does the screen show an interstitial and leave.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else if (rl_main_fragment.getVisibility() == View.VISIBLE) {
            // Reverses what a card click did: grid visible, list area gone, toolbar title back to
            // the search screen title.
            rl_main_activity.setVisibility(View.VISIBLE);
            rl_main_fragment.setVisibility(View.GONE);
            toolbar.setTitle(getString(R.string.menu_search_train));
        } else {
            // Leaving the screen goes through the application's interstitial and HomeActivity's
            // exit helper rather than a plain finish.
            MyApplication.showInterstitial();
            HomeActivity.exitToMainActivity(TrainSearchActivity.this);
        }
    }

    /**
     * Assigned in onCreate and used by the click listener and onBackPressed to change the title,
     * so it is null until onCreate runs.
     */
    public Toolbar toolbar;

    /**
     * Order matters: the layout must be set before ButterKnife binds views, and the views must be
     * bound before the listeners, adapters and ad container below use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serach_train);
        // Fills every @BindView field from the layout just set; calling it earlier would leave
        // them null.
        ButterKnife.bind(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The Mobile Ads SDK is initialised here with the app id and again below with a completion
        // listener; the native ad load sits between the two calls.
        MobileAds.initialize(this, getResources().getString(R.string.App_ID));
        //Google Native Ad
        String nativeAdUnitId = getString(R.string.Native_ID);

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Native video ads start with sound on.
        videoOptionsBuilder.setStartMuted(false);
        VideoOptions videoOptions = videoOptionsBuilder.build();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions adOptions = adOptionsBuilder.build();

        // TrainSearchNativeAdLoader receives the loaded native ad and TrainSearchPageListener
        // receives ad events; both get this activity, so populateNativeAdView can be driven from
        // there.
        AdLoader adLoader = new AdLoader.Builder(this, nativeAdUnitId).forUnifiedNativeAd(new TrainSearchNativeAdLoader(this))
                .withNativeAdOptions(adOptions).withAdListener(new TrainSearchPageListener(this)).build();

        // The load is asynchronous; results arrive later through the listeners set on the builder.
        adLoader.loadAd(new AdRequest.Builder().build());
        //Google Native Ad

        // Initialize Mobile Ads with a completion listener
        MobileAds.initialize(this, new TrainSearchListener(this));

        // load Banner Google Ad
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);

        // Banner is created in code and added to the container before its size is set; size must
        // be set before loadAd is called.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.Banner));

        adContainer.addView(bannerAd);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // This request registers one test device id; the interstitial request below does not.
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Adaptive banner width is in dp: width in pixels divided by density, for example 1080 px
        // at density 3.0 gives 360 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);



        // load Intrestial Google Ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new TrainSearchAdListener(this));

        // Loads the interstitial ahead of time so loadTrains can check isLoaded and show it
        // without waiting; TrainSearchAdListener gets its events.
        interstitialAd.loadAd(new AdRequest.Builder().build());


        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // The toggle links the toolbar's navigation button to the drawer; syncState aligns the
        // icon with the drawer's current open or closed state.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_item_menu.setLayoutManager(mLayoutManager);
        rv_item_menu.setItemAnimator(new DefaultItemAnimator());
        // The drawer menu is a RecyclerView list rather than NavigationView menu items; the
        // adapter gets this activity.
        DrawerMenuItemAdapter mAdapter = new DrawerMenuItemAdapter(TrainSearchActivity.this);
        rv_item_menu.setAdapter(mAdapter);

        // The search box filters whichever list is shown on every edit, including programmatic
        // ones such as the setText("") call in loadTrains.
        search_heritage_train.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Only the final text is used; the before and on-change hooks stay empty.
                filter(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // One listener serves all eight cards and picks the category by view id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cv_heritage_trains:
                        rl_main_activity.setVisibility(View.GONE);
                        rl_main_fragment.setVisibility(View.VISIBLE);
                        toolbar.setTitle(getString(R.string.menu_search_heritage_train));
                        // The list and search bar stay hidden until a response arrives, so a
                        // previous category's rows are not shown while the new one loads.
                        rv_heritagetrains.setVisibility(View.GONE);
                        rl_search.setVisibility(View.GONE);
                        // Heritage is the only category that sets isHeritageMode; every other card
                        // sets isShatabdiMode, because they all load through loadTrains into
                        // shatabdiAdapter.
                        isHeritageMode = true;
                        isShatabdiMode = false;
                        // A non-cancelable dialog blocks input until the response callback
                        // dismisses it.
                        progressDialog = new ProgressDialog(TrainSearchActivity.this);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Loading..");
                        progressDialog.show();
                        // The heritage list comes from its own endpoint, and its response goes to
                        // TrainSearchHeritageCallback, which receives this activity.
                        RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class).getHeritageTrains(HomeActivity.getRailApiKey2()).enqueue(new TrainSearchHeritageCallback(TrainSearchActivity.this));
                        break;

                    case R.id.cv_rajdhani_trains:
                        rl_main_activity.setVisibility(View.GONE);
                        rl_main_fragment.setVisibility(View.VISIBLE);
                        toolbar.setTitle(getString(R.string.menu_search_rajdhani_train));
                        rv_heritagetrains.setVisibility(View.GONE);
                        rl_search.setVisibility(View.GONE);
                        isHeritageMode = false;
                        isShatabdiMode = true;
                        // Each remaining card passes its HomeActivity train-type constant to the
                        // same endpoint via loadTrains.
                        loadTrains(HomeActivity.trainTypeRajdhani);
                        break;

                    case R.id.cv_shatabdi_train:
                        rl_main_activity.setVisibility(View.GONE);
                        rl_main_fragment.setVisibility(View.VISIBLE);
                        toolbar.setTitle(getString(R.string.menu_search_shatabdi_train));
                        rv_heritagetrains.setVisibility(View.GONE);
                        rl_search.setVisibility(View.GONE);
                        isHeritageMode = false;
                        isShatabdiMode = true;
                        loadTrains(HomeActivity.trainTypeShatabdi);
                        break;


                    case R.id.cv_mailexpress_trains:
                        rl_main_activity.setVisibility(View.GONE);
                        rl_main_fragment.setVisibility(View.VISIBLE);
                        toolbar.setTitle(getString(R.string.menu_search_express_train));
                        rv_heritagetrains.setVisibility(View.GONE);
                        rl_search.setVisibility(View.GONE);
                        isHeritageMode = false;
                        isShatabdiMode = true;
                        loadTrains(HomeActivity.trainTypeMailExpress);
                        break;


                    case R.id.cv_garibrath_train:
                        rl_main_activity.setVisibility(View.GONE);
                        rl_main_fragment.setVisibility(View.VISIBLE);
                        toolbar.setTitle(getString(R.string.menu_search_garibrath_train));
                        rv_heritagetrains.setVisibility(View.GONE);
                        rl_search.setVisibility(View.GONE);
                        isHeritageMode = false;
                        isShatabdiMode = true;
                        loadTrains(HomeActivity.trainTypeGaribRath);
                        break;

                    case R.id.cv_janshatabdi_trains:
                        rl_main_activity.setVisibility(View.GONE);
                        rl_main_fragment.setVisibility(View.VISIBLE);
                        toolbar.setTitle(getString(R.string.menu_search_janshatabdi_train));
                        rv_heritagetrains.setVisibility(View.GONE);
                        rl_search.setVisibility(View.GONE);
                        isHeritageMode = false;
                        isShatabdiMode = true;
                        loadTrains(HomeActivity.trainTypeJanShatabdi);
                        break;
                    case R.id.cv_premium_trains:
                        rl_main_activity.setVisibility(View.GONE);
                        rl_main_fragment.setVisibility(View.VISIBLE);
                        toolbar.setTitle(getString(R.string.menu_search_premium_train));
                        rv_heritagetrains.setVisibility(View.GONE);
                        rl_search.setVisibility(View.GONE);
                        isHeritageMode = false;
                        isShatabdiMode = true;
                        loadTrains(HomeActivity.trainTypePremium);
                        break;

                    case R.id.cv_superfast_trains:
                        rl_main_activity.setVisibility(View.GONE);
                        rl_main_fragment.setVisibility(View.VISIBLE);
                        toolbar.setTitle(getString(R.string.menu_search_superfast_train));
                        rv_heritagetrains.setVisibility(View.GONE);
                        rl_search.setVisibility(View.GONE);
                        isHeritageMode = false;
                        isShatabdiMode = true;
                        loadTrains(HomeActivity.trainTypeSuperfast);
                        break;


                }
            }
        };
        // The garib rath card is registered here even though its case sits in a different place in
        // the switch; order of registration does not matter.
        this.cv_heritage_trains.setOnClickListener(onClickListener);
        this.cv_rajdhani_trains.setOnClickListener(onClickListener);
        this.cv_shatabdi_train.setOnClickListener(onClickListener);
        this.cv_mailexpress_trains.setOnClickListener(onClickListener);
        this.cv_janshatabdi_trains.setOnClickListener(onClickListener);
        this.cv_garibrath_train.setOnClickListener(onClickListener);
        this.cv_premium_trains.setOnClickListener(onClickListener);
        this.cv_superfast_trains.setOnClickListener(onClickListener);

    }

     /**
      * Shows a blocking progress dialog, then requests the trains of the given type
      * asynchronously; the response fills the shared list, shows it and may show the interstitial.
      */
     public void loadTrains(final String trainType){
        this.progressDialog = new ProgressDialog(TrainSearchActivity.this);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage("Loading..");
        this.progressDialog.show();
        // enqueue returns at once, and Retrofit on Android delivers these callbacks on the main
        // thread, so they can touch views directly.
        RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class).getShatabdiTrains(trainType,HomeActivity.getRailApiKey2()).enqueue(new Callback<ShatabdiTrainsBean>() {
            public void onResponse(Call<ShatabdiTrainsBean> create, Response<ShatabdiTrainsBean> response) {
                // Dismissed first so every outcome, success, error message or missing body,
                // releases the dialog.
                TrainSearchActivity.this.progressDialog.dismiss();
                // A null body falls through to "No Data Available."; a body whose code is not
                // "200" gets "Data could not be found." instead.
                if (response.body() != null) {
                    // Logs the final request URL to standard output.
                    System.out.println(new StringBuilder("<<<<<<<").append(response.raw().request().url()).toString());
                    shatabdiTrainsBean = (ShatabdiTrainsBean) response.body();
                    if (TrainSearchActivity.this.shatabdiTrainsBean != null) {
                        String responseCode = TrainSearchActivity.this.shatabdiTrainsBean.getResponseCode();
                        int c = -1;
                        // c becomes 0 only when the code string equals "200" and also passes the
                        // hash check; any other code leaves c at -1 and reaches the error dialog.
                        if (responseCode.hashCode() == 49586 && responseCode.equals("200")) {
                            c = 0;
                        }
                        if (c == 0) {
                            // A new adapter is built per response, so the adapter filter uses
                            // always matches the latest bean.
                            shatabdiAdapter = new ShatabdiTrainsAdapterJSON(TrainSearchActivity.this.shatabdiTrainsBean.getTrains());
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TrainSearchActivity.this);
                            rv_heritagetrains.setLayoutManager(linearLayoutManager);
                            rv_heritagetrains.setItemAnimator(new DefaultItemAnimator());
                            rv_heritagetrains.setEnabled(false);
                            rv_heritagetrains.setAdapter(TrainSearchActivity.this.shatabdiAdapter);
                            rl_search.setVisibility(View.VISIBLE);
                            rl_main_activity.setVisibility(View.GONE);
                            rl_main_fragment.setVisibility(View.VISIBLE);
                            rv_heritagetrains.setVisibility(View.VISIBLE);
                            // Clearing the box triggers filter with "", which matches every train
                            // because any string contains "", so the full list is shown after each
                            // load.
                            search_heritage_train.setText("");

                            // Both branches return; the interstitial is shown only if it has
                            // already loaded, otherwise the list is shown without an ad.
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                                return;
                            }
                            return;
                        }
                    }
                    // Reached when the body parsed but its response code was not "200".
                    HomeActivity.showMessageDialog(TrainSearchActivity.this, "Data could not be found.");
                    return;
                }
                HomeActivity.showMessageDialog(TrainSearchActivity.this, "No Data Available.");
            }

            // A network or parsing failure only dismisses the dialog; the list area stays visible
            // but empty.
            public void onFailure(Call<ShatabdiTrainsBean> call, Throwable th) {
                TrainSearchActivity.this.progressDialog.dismiss();
            }
        });
    }

    /**
     * Rebuilds the shown list from the full bean list each time, keeping items whose lower-cased
     * name contains the lower-cased text or whose number contains it.
     */
    void filter(String text) {
        ArrayList<fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.shatabditrains.TrainsItem> temp1;
        // Heritage and the other categories use different TrainsItem classes, hence the two loops;
        // when neither flag is set nothing changes.
        if (this.isHeritageMode) {
            ArrayList<TrainsItem> temp = new ArrayList<>();
            for (TrainsItem i : this.heritageTrainsBean.getTrains()) {
                // Example: text "Raj" becomes "raj", so "Rajdhani Express" is kept by name; a
                // number like "12951" stays unchanged and matches only when the text is a run of
                // its digits.
                if (i.getTrainName().toLowerCase().contains(text.toLowerCase()) || i.getTrainNumber().contains(text.toLowerCase())) {
                    temp.add(i);
                }
            }
            // Replacing the adapter's list, not the bean's, keeps the full list available for the
            // next keystroke.
            this.heritageAdapter.trains = temp;
            this.heritageAdapter.notifyDataSetChanged();
            this.heritageAdapter.notifyDataSetChanged();
        } else if (this.isShatabdiMode) {
            temp1 = new ArrayList<>();
            // Same matching rule as above, run against the latest loadTrains result.
            for (fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.shatabditrains.TrainsItem i : this.shatabdiTrainsBean.getTrains()) {
                if (i.getTrainName().toLowerCase().contains(text.toLowerCase()) || i.getTrainNumber().contains(text.toLowerCase())) {
                    temp1.add(i);
                }
            }
            this.shatabdiAdapter.trains = temp1;
            this.shatabdiAdapter.notifyDataSetChanged();
            this.shatabdiAdapter.notifyDataSetChanged();
        }
        // A final refresh for whichever adapter the mode flags select.
        if (this.isHeritageMode) {
            this.heritageAdapter.notifyDataSetChanged();
        } else if (this.isShatabdiMode) {
            this.shatabdiAdapter.notifyDataSetChanged();
        }
    }

     /**
      * Binds a loaded native ad into its layout: each asset view is registered by id, then filled
      * or hidden depending on whether the ad supplies that asset.
      */
     public static void populateNativeAdView(TrainSearchActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // These ids must exist in the ad layout; the getters below are cast to TextView, Button,
        // ImageView and RatingBar, so the layout's view types must match.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Missing optional assets are set INVISIBLE so the layout keeps its space; the icon alone
        // uses GONE and collapses.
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
        // The icon uses the image's drawable directly, with visibility set after the drawable is
        // in place.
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
        // The rating arrives as a Double and is converted to the float RatingBar expects.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Registers the ad with the view after all asset views are set, so the SDK can track
        // impressions and clicks on them.
        adView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getVideoController();
        // Lifecycle callbacks are attached only when the ad carries video; they receive the
        // activity.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new TrainSearchLifecycleListener(activity));
        }
    }

}
