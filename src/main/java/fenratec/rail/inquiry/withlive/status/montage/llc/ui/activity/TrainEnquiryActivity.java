/*
 * Shows the train enquiry screen: an adaptive banner ad, the drawer menu, a three-column grid of
 * enquiry entries, and three help icons that each place a phone call to a fixed number. A call
 * goes through callHelpNumber, which stores the number in helpNumber and asks
 * placeCallWithPermission to dial it, requesting CALL_PHONE through EasyPermissions when it is
 * missing. EasyPermissions reruns placeCallWithPermission after a grant and shows an app-settings
 * dialog when the permission is permanently denied; onActivityResult retries the call on return
 * from settings. A back press leaves the screen after a 1.5-second dialog and an interstitial when
 * online.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import common.shared.view.support.ViewInflater;

import java.util.List;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.TrainEnquiryAdapter;
import app.dbupdate.HomeActivity;
import app.rail.listeners.TrainEnquiryListener;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class TrainEnquiryActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    public RecyclerView enquiryRecyclerView, menuRecyclerView;
    public ImageView helpIconOne, helpIconTwo, helpIconThree;

    //Container for the banner ad
    public FrameLayout adContainer;
    public AdView bannerAdView;
    //Dialog shown before leaving the screen
    public ProgressDialog progressDialog;
    /**
     * Number for the pending call. callHelpNumber sets it, and every run of
     * placeCallWithPermission reads it, including the reruns after a grant or a return from
     * settings, so it must be set before any of them.
     */
    public String helpNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_enquiry);
        MobileAds.initialize(this, new TrainEnquiryListener(TrainEnquiryActivity.this));
        adContainer = findViewById(R.id.ad_view_container);
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.Banner));
        AdRequest.Builder builder = ViewInflater.attachAdView(this.adContainer, this.bannerAdView);
        String testDeviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
        builder.addTestDevice(testDeviceId);
        AdRequest mAdRequest = builder.build();

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = ViewInflater.getDisplayMetrics(display);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp, truncated: 720 px at density 2.0 gives 360 dp for the adaptive banner.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size for the ad view.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        bannerAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        bannerAdView.loadAd(mAdRequest);


        // Shown only by onBackPressed during the 1.5-second wait before the interstitial.
        progressDialog = new ProgressDialog(TrainEnquiryActivity.this);
        progressDialog.setMessage("Show Ads...");

        enquiryRecyclerView = (RecyclerView) findViewById(R.id.rv_enquiry);
        menuRecyclerView = (RecyclerView) findViewById(R.id.rv_item_menu);
        helpIconOne = (ImageView) findViewById(R.id.ib_help_1);
        helpIconTwo = (ImageView) findViewById(R.id.ib_help_2);
        helpIconThree = (ImageView) findViewById(R.id.ib_help_3);
        //Toolbar With DrawerLayout Implementation Start
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        //Toolbar With DrawerLayout Implementation End

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        menuRecyclerView.setLayoutManager(layoutManager);
        menuRecyclerView.setItemAnimator(new DefaultItemAnimator());
        DrawerMenuItemAdapter menuItemAdapter = new DrawerMenuItemAdapter(TrainEnquiryActivity.this);
        menuRecyclerView.setAdapter(menuItemAdapter);

        // Three columns, so the enquiry entries fill rows of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(TrainEnquiryActivity.this, 3);
        enquiryRecyclerView.setLayoutManager(gridLayoutManager);
        TrainEnquiryAdapter trainEnquiryAdapter = new TrainEnquiryAdapter(TrainEnquiryActivity.this);
        enquiryRecyclerView.setAdapter(trainEnquiryAdapter);

        helpIconOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callHelpNumber(TrainEnquiryActivity.this, "139");
            }
        });
        helpIconTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callHelpNumber(TrainEnquiryActivity.this, "138");
            }
        });
        helpIconThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callHelpNumber(TrainEnquiryActivity.this, "182");
            }
        });

    }


    /**
     * Static entry point used by the click listeners. It keeps the number and forwards to the
     * instance method, which EasyPermissions runs again once the permission is granted.
     */
    public static void callHelpNumber(TrainEnquiryActivity trainEnquiryActivity, String number) {
        trainEnquiryActivity.helpNumber = number;
        trainEnquiryActivity.placeCallWithPermission();
    }

    /**
     * The annotation and the request below share code 111, so EasyPermissions calls this method
     * again once that request is granted. With the permission held, it dials helpNumber at once
     * through ACTION_CALL; for example "139" becomes the URI tel:139.
     */
    @AfterPermissionGranted(111)
    private void placeCallWithPermission() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(TrainEnquiryActivity.this, perms)) {
            TrainEnquiryActivity.this.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + helpNumber)));
        } else {
            EasyPermissions.requestPermissions(TrainEnquiryActivity.this, "This app may not work currectly without the requested permission.!", 111, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * An ordinary denial shows nothing; only a permanent denial leads to the settings dialog.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Permanently denied permissions can only be granted from the app settings
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // TextUtils.isEmpty(null) is true, so each of these four strings is always read from
            // the resources.
            String rationale = null;
            if (TextUtils.isEmpty(null)) {
                rationale = getString(fenratec.rail.inquiry.withlive.status.montage.llc.R.string.rationale_ask_again);
            }

            String settings = null;
            if (TextUtils.isEmpty(null)) {
                settings = getString(fenratec.rail.inquiry.withlive.status.montage.llc.R.string.title_settings_dialog);
            }

            String positive = null;
            if (TextUtils.isEmpty(null)) {
                positive = getString(android.R.string.ok);
            }

            String negative = null;
            if (TextUtils.isEmpty(null)) {
                negative = getString(android.R.string.cancel);
            }

            // The settings request code links this dialog to the check in onActivityResult.
            new AppSettingsDialog.Builder(this).setRationale(rationale).setTitle(settings).setPositiveButton(positive)
                    .setNegativeButton(negative).setRequestCode(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE).build().show();
        }
    }

    /**
     * Does nothing; the granted case reaches placeCallWithPermission through its annotation.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the app settings that the settings dialog (16061) opened: the call goes on once
        // the permission was granted there.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE && EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE)) {
            placeCallWithPermission();
        }
    }

    /**
     * An open drawer is closed first. Otherwise, when online, the dialog shows, and after 1500 ms
     * the screen exits, the interstitial is shown and the dialog dismissed; offline, the screen
     * exits directly.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (HomeActivity.isNetworkAvailable(TrainEnquiryActivity.this)) {
                progressDialog.show();
                new Handler().postDelayed(() -> {
                    HomeActivity.exitToMainActivity(TrainEnquiryActivity.this);
                    MyApplication.showInterstitial();
                    progressDialog.dismiss();
                }, 1500);
            } else HomeActivity.exitToMainActivity(TrainEnquiryActivity.this);
        }
    }
}
