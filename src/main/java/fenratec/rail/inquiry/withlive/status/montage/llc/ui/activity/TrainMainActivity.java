/*
 * Acts as the hub screen that routes to the app's train features and carries its ads. onCreate
 * first asks for storage and coarse location permissions, then starts loading a native ad and an
 * interstitial. It sets up the navigation drawer and its menu list, then attaches one shared click
 * listener to sixteen feature cards. Each card tap opens its activity with a slide animation and
 * finishes this screen; nine of the sixteen also show the interstitial if it has loaded.
 * Permission results pass through EasyPermissions, back either closes the drawer or leaves for
 * Photoble_Back_Activity, and the toolbar menu handles rate and privacy.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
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
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;
import app.rail.listeners.TrainMainActivityListener;
import app.rail.listeners.TrainMainBaseListener;
import app.rail.listeners.TrainMainListener;
import app.rail.listeners.TrainMainNativeAdListener;
import app.dbupdate.HomeActivity;

/**
 * Implements PermissionCallbacks so that EasyPermissions, fed from onRequestPermissionsResult, can
 * call onPermissionsGranted and onPermissionsDenied on this activity.
 */
public class TrainMainActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Holds the intent built by the most recent card tap; each case overwrites it before starting
     * the activity.
     */
    public Intent pendingIntent;
    @BindView(R.id.cv_live_train)
    public CardView cv_live_train;
    @BindView(R.id.cv_pnr)
    public CardView cv_pnr;
    @BindView(R.id.cv_route)
    public CardView cv_route;
    @BindView(R.id.cv_fare)
    public CardView cv_fare;
    @BindView(R.id.cv_seat_availability)
    public CardView cv_seat_availability;
    @BindView(R.id.cv_bw_station)
    public CardView cv_bw_station;
    @BindView(R.id.cv_train_arrival)
    public CardView cv_train_arrival;
    @BindView(R.id.cv_train_cancelled)
    public CardView cv_train_cancelled;
    @BindView(R.id.cv_train_rescheduled)
    public CardView cv_train_rescheduled;
    @BindView(R.id.cv_train_search)
    public CardView cv_train_search;
    @BindView(R.id.cv_station_on_map)
    public CardView cv_station_on_map;
    @BindView(R.id.cv_train_enquiey)
    public CardView cv_train_enquiey;
    @BindView(R.id.cv_holiday_trains)
    public CardView cv_holiday_trains;
    @BindView(R.id.cv_train_diverted)
    public CardView cv_train_diverted;
    @BindView(R.id.cv_all_train_on_station)
    public CardView cv_all_train_on_station;
    @BindView(R.id.cv_train_coach_position)
    public CardView cv_train_coach_position;
    /**
     * Drawer menu list, filled by DrawerMenuItemAdapter in onCreate.
     */
    @BindView(R.id.rv_item_menu)
    public RecyclerView rv_item_menu;
    /**
     * Created and loading starts in onCreate. showInterstitialIfReady dereferences it, so that
     * method must only run after onCreate.
     */
    public InterstitialAd interstitialAd;

    /**
     * Copies one loaded native ad's assets into the ad view. Each asset view is first registered
     * with the ad view. Then the headline is always set, and each optional asset is filled and
     * shown when present, or hidden when null. The casts assume the layout uses a TextView for
     * headline, body, price, store and advertiser, a Button for the call to action, an ImageView
     * for the icon and a RatingBar for the stars. Any other view type throws ClassCastException.
     */
    public static void populateNativeAdView(TrainMainActivity trainMainActivity, UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

        // A missing text asset is set to INVISIBLE, which keeps its space in the layout, so the ad
        // view's layout stays the same whichever fields an ad supplies.
        if (unifiedNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        }
        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }
        // The icon alone uses GONE, so a missing icon frees its space and neighbouring views can
        // move.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }
        // getStarRating returns a Double; it is converted because RatingBar.setRating takes a
        // float.
        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called only after every asset view has been registered and filled; this ties the ad to
        // the view.
        adView.setNativeAd(unifiedNativeAd);

        // Video lifecycle events are listened for only when the ad carries video; a still-image ad
        // gets no callbacks.
        VideoController videoController = unifiedNativeAd.getVideoController();
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new TrainMainActivityListener(trainMainActivity));
        }
    }

    /**
     * The order matters. The permission request comes before any ad work, and the ads SDK is
     * initialised before the loaders are built. ButterKnife.bind runs right after setContentView,
     * so the card fields and rv_item_menu are set before listeners are attached to them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_main);
        ButterKnife.bind(this);

        setRequestPermission();


        // Initialised with the app ID from resources before any ad is requested.
        MobileAds.initialize(this, getResources().getString(R.string.App_ID));
        String nativeAdUnitId = getString(R.string.Native_ID);

        // Builds the native ad loader
        TrainMainNativeAdListener listener = new TrainMainNativeAdListener(this);

        // Because setStartMuted is false, native video ads start with sound on.
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(false);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions nativeOptions = optionsBuilder.build();

        TrainMainBaseListener trainMainBaseListener = new TrainMainBaseListener(this);

        // TrainMainNativeAdListener receives each loaded native ad, while TrainMainBaseListener
        // receives the loader's AdListener events.
        AdLoader adLoader = new AdLoader.Builder(this, nativeAdUnitId).forUnifiedNativeAd(listener)
                .withNativeAdOptions(nativeOptions).withAdListener(trainMainBaseListener).build();

        // loadAd returns at once; the ad arrives later through the listeners.
        adLoader.loadAd(new AdRequest.Builder().build());

        // Loading starts here so the ad may be ready by the time a card is tapped. Until it has
        // loaded, showInterstitialIfReady does nothing.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new TrainMainListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());


        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        // A clickable view consumes the touches it receives, so taps on empty parts of the drawer
        // panel do not reach the views beneath it.
        navigationView.setClickable(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_item_menu.setLayoutManager(mLayoutManager);
        rv_item_menu.setItemAnimator(new DefaultItemAnimator());
        DrawerMenuItemAdapter mAdapter = new DrawerMenuItemAdapter(this);
        rv_item_menu.setAdapter(mAdapter);

        // One listener serves all sixteen cards and dispatches on the clicked view's id; an id
        // with no matching case does nothing.
        View.OnClickListener acivityListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Every case follows the same steps: store the intent, start the activity,
                    // apply the slide animation, possibly show the interstitial, then finish.
                    // Finishing means this screen is not left on the back stack.
                    case R.id.cv_live_train:
                        pendingIntent = new Intent(TrainMainActivity.this,
                                TrainLiveStatusActivity.class);
                        startActivity(pendingIntent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        // The interstitial is shown after the next activity has been started and
                        // before this one finishes.
                        showInterstitialIfReady();
                        finish();
                        break;

                    case R.id.cv_pnr:
                        pendingIntent = new Intent(TrainMainActivity.this,
                                PNRStausActivity.class);
                        startActivity(pendingIntent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        showInterstitialIfReady();
                        finish();
                        break;

                    case R.id.cv_route:
                        pendingIntent = new Intent(TrainMainActivity.this,
                                TrainRouteEnquiryActivity.class);
                        startActivity(pendingIntent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        showInterstitialIfReady();
                        finish();
                        break;

                    case R.id.cv_fare:
                        pendingIntent = new Intent(TrainMainActivity.this,
                                TrainFareCheckActivity.class);
                        startActivity(pendingIntent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        showInterstitialIfReady();
                        finish();
                        break;

                    case R.id.cv_seat_availability:
                        pendingIntent = new Intent(TrainMainActivity.this,
                                TrainSeatsCheckActivity.class);
                        startActivity(pendingIntent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        showInterstitialIfReady();
                        finish();
                        break;

                    // This case skips the interstitial, as do arrival, cancelled, enquiry,
                    // diverted, all trains on station and coach position.
                    case R.id.cv_bw_station:
                        pendingIntent = new Intent(TrainMainActivity.this,
                                TrainBetweenStationJSONActivity.class);
                        startActivity(pendingIntent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        finish();
                        break;

                    case R.id.cv_train_arrival:
                        pendingIntent = new Intent(TrainMainActivity.this,
                                TrainArrivalActivity.class);
                        startActivity(pendingIntent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        finish();
                        break;

                    case R.id.cv_train_cancelled:
                        pendingIntent = new Intent(TrainMainActivity.this,
                                CancelledTrainsActivity.class);
                        startActivity(pendingIntent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        finish();
                        break;

                    case R.id.cv_train_rescheduled:
                        pendingIntent = new Intent(TrainMainActivity.this,
                                RescheduledTrainsActivity.class);
                        startActivity(pendingIntent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        showInterstitialIfReady();
                        finish();
                        break;


                    case R.id.cv_train_search:
                        pendingIntent = new Intent(TrainMainActivity.this,
                                TrainSearchActivity.class);
                        startActivity(pendingIntent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        showInterstitialIfReady();
                        finish();
                        break;

                    case R.id.cv_station_on_map:
                        pendingIntent = new Intent(TrainMainActivity.this,
                                StationOnMapActivity.class);
                        startActivity(pendingIntent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        showInterstitialIfReady();
                        finish();
                        break;

                    case R.id.cv_train_enquiey:
                        pendingIntent = new Intent(TrainMainActivity.this,
                                TrainEnquiryActivity.class);
                        startActivity(pendingIntent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        finish();
                        break;

                    case R.id.cv_holiday_trains:
                        pendingIntent = new Intent(TrainMainActivity.this,
                                HolidaysTrainsActivity.class);
                        startActivity(pendingIntent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        showInterstitialIfReady();
                        finish();
                        break;

                    case R.id.cv_train_diverted:
                        pendingIntent = new Intent(TrainMainActivity.this,
                                DivertedTrainsActivity.class);
                        startActivity(pendingIntent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        finish();
                        break;

                    case R.id.cv_all_train_on_station:
                        pendingIntent = new Intent(TrainMainActivity.this,
                                AllTrainOnStationActivity.class);
                        startActivity(pendingIntent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        finish();
                        break;

                    case R.id.cv_train_coach_position:
                        pendingIntent = new Intent(TrainMainActivity.this,
                                TrainCoachPositionActivity.class);
                        startActivity(pendingIntent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        finish();
                        break;

                }
            }
        };

        // All sixteen bound cards share the single listener instance built above.
        cv_live_train.setOnClickListener(acivityListener);
        cv_pnr.setOnClickListener(acivityListener);
        cv_route.setOnClickListener(acivityListener);
        cv_fare.setOnClickListener(acivityListener);
        cv_seat_availability.setOnClickListener(acivityListener);
        cv_bw_station.setOnClickListener(acivityListener);
        cv_train_arrival.setOnClickListener(acivityListener);
        cv_train_cancelled.setOnClickListener(acivityListener);
        cv_train_rescheduled.setOnClickListener(acivityListener);
        cv_train_search.setOnClickListener(acivityListener);
        cv_station_on_map.setOnClickListener(acivityListener);
        cv_train_enquiey.setOnClickListener(acivityListener);
        cv_holiday_trains.setOnClickListener(acivityListener);
        cv_train_diverted.setOnClickListener(acivityListener);
        cv_all_train_on_station.setOnClickListener(acivityListener);
        cv_train_coach_position.setOnClickListener(acivityListener);

    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permission denied permanently leads to the settings dialog. An ordinary denial
        // does nothing here, and setRequestPermission asks again on the next onCreate.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // TextUtils.isEmpty(null) returns true, so each of these four lines always takes its
            // string from resources.
            String rationale = TextUtils.isEmpty(null) ? getString(pub.devrel.easypermissions.R.string.rationale_ask_again) : null;
            String settings = TextUtils.isEmpty(null) ? getString(pub.devrel.easypermissions.R.string.title_settings_dialog) : null;
            String ok = TextUtils.isEmpty(null) ? getString(android.R.string.ok) : null;
            String cancel = TextUtils.isEmpty(null) ? getString(android.R.string.cancel) : null;

            // The dialog leads the user to this app's system settings page, using the library's
            // default request code.
            new AppSettingsDialog.Builder(this).setRationale(rationale).setTitle(settings).setPositiveButton(ok).setNegativeButton(cancel).setRequestCode(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE).build().show();
        }
    }

    /**
     * The annotation's code matches the 111 passed to requestPermissions, so EasyPermissions runs
     * this method again once every requested permission is granted. At that point hasPermissions
     * is true and nothing more is asked.
     */
    @AfterPermissionGranted(111)
    private void setRequestPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        // A request is made only when at least one of the two permissions is missing; with both
        // held, the method returns without a prompt.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "This app may not work currectly without the requested permission.!",
                    111, perms);
        }

    }

    /**
     * Nothing is done for individual grants; the follow-up after all are granted goes through the
     * annotated setRequestPermission.
     */
    @Override
    public void onPermissionsGranted(int i, List<String> perms) {

    }

    /**
     * Skips silently when the ad has not loaded yet or failed to load, so a card tap never waits
     * for an ad.
     */
    public void showInterstitialIfReady() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * With the drawer open, back only closes it. Otherwise Photoble_Back_Activity is started and
     * this screen is finished, removing it from the back stack.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            startActivity(new Intent(TrainMainActivity.this, Photoble_Back_Activity.class));
            finish();
        }
    }

    /**
     * Set in onCreateOptionsMenu and null until that runs.
     */
    public MenuItem historyMenuItem;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.train_main, menu);

        historyMenuItem = menu.findItem(R.id.action_history);

        // The history entry is hidden each time the menu is created; returning true lets the menu
        // be shown.
        historyMenuItem.setVisible(false);
        return true;
    }

    /**
     * Rate and privacy are handled here, yet every item, these two included, still goes to the
     * superclass, and its result is what gets returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_rate) {
            HomeActivity.rateApp(TrainMainActivity.this);
        } else if (id == R.id.action_privacy) {
            startActivity(new Intent(TrainMainActivity.this, Activity_Policy.class));
        }

        return super.onOptionsItemSelected(item);
    }


}
