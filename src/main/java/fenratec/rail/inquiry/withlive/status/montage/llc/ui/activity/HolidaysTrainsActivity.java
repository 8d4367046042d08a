/*
 * Sets up a banner ad, the toolbar with its drawer menu and a search box, then, when online, calls
 * the special-trains endpoint through Retrofit with the API key and passes the answer to
 * HolidaysTrainsCallback, which gets this activity. filter reads specialTrains as the full list
 * and writes the matches into specialTrainsAdapter. Back closes the drawer first; otherwise it
 * leaves for the main screen, with an interstitial when online.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import common.shared.view.support.ViewInflater;

import java.util.ArrayList;
import java.util.List;

import app.dbupdate.HomeActivity;
import app.rail.listeners.HolidaysTrainsCallback;
import app.rail.listeners.HolidaysTrainsListener;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.RetrofitIntance;
import fenratec.rail.inquiry.withlive.status.montage.llc.interfaces.RetrofitInterfaceNew;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.specialtrains.SpecialTrainsBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.specialtrains.TrainsItem;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.SpecialTrainsAdapterJSON;

/**
 * Holiday and special trains: loaded on opening, then filtered by name or number as the user
 * types. HolidaysTrainsCallback fills the list.
 */
public class HolidaysTrainsActivity extends AppCompatActivity {

    public ProgressDialog loadingDialog;
    public ProgressDialog adProgressDialog;
    public SpecialTrainsBean specialTrains;
    public SpecialTrainsAdapterJSON specialTrainsAdapter;
    public RecyclerView rv_specialtrains;
    public View rl_search;
    public EditText searchEditText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holidays_trains);

        adProgressDialog = new ProgressDialog(this);
        adProgressDialog.setMessage("Show Ads...");
        // HolidaysTrainsListener receives this activity and is called when the SDK finishes
        // initializing; the banner below is loaded without waiting for it.
        MobileAds.initialize(this, new HolidaysTrainsListener(this));

        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Banner));
        DisplayMetrics outMetrics = ViewInflater.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // The adaptive size wants the width in dp, so pixels are divided by density and truncated
        // by the cast: 1080 / 2.625 = 411.4 gives 411.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density)));
        adView.loadAd(ViewInflater.attachAdView(findViewById(R.id.ad_view_container), adView).build());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's home button, and syncState sets the icon to
        // match the drawer's current state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        RecyclerView menuRecyclerView = findViewById(R.id.rv_item_menu);
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        menuRecyclerView.setItemAnimator(new DefaultItemAnimator());
        menuRecyclerView.setAdapter(new DrawerMenuItemAdapter(this));

        rv_specialtrains = findViewById(R.id.rv_specialtrains);
        rl_search = findViewById(R.id.rl_search);
        searchEditText = findViewById(R.id.search_special_train);
        searchEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // afterTextChanged gets the whole new text, so every edit filters again from
                // scratch.
                filter(s.toString());
            }
        });

        // Offline, no request is made and only a message is shown, so the list stays empty and
        // specialTrains is not set.
        if (HomeActivity.isNetworkAvailable(this)) {
            // Not cancelable, so the user cannot close it with Back; it stays up until it is
            // dismissed in code.
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.setMessage("Loading..");
            loadingDialog.show();
            RetrofitIntance.getRetrofitNewApi()
                    .create(RetrofitInterfaceNew.class)
                    .getSpecialTrain(HomeActivity.getRailApiKey2())
                    .enqueue(new HolidaysTrainsCallback(this));
        } else {
            HomeActivity.showMessageDialog(this, "No Internet Connection.");
        }
    }

    /**
     * Filters from the full list each time, by name (any case) or number.
     */
    void filter(String text) {
        // Rebuilt from the full list on every call, so deleting characters brings earlier matches
        // back, and empty text matches every train because contains("") is true. The name test
        // ignores case but the number test does not: "exp" matches "Holi Express" and "0245"
        // matches "02451". Expects specialTrains and specialTrainsAdapter to have been set.
        List<TrainsItem> matches = new ArrayList<>();
        for (TrainsItem train : specialTrains.getTrains()) {
            if (train.getTrainName().toLowerCase().contains(text.toLowerCase()) || train.getTrainNumber().contains(text)) {
                matches.add(train);
            }
        }
        // The adapter's list is replaced rather than edited, and notifyDataSetChanged redraws
        // every row.
        specialTrainsAdapter.trains = matches;
        specialTrainsAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on every touch, the search box included, before the event moves on; the super call
        // still delivers the touch to the views.
        HomeActivity.hideKeyboard(this);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Three cases: an open drawer is only closed; online, the ad dialog shows and after 1500
        // ms the screen is left and the interstitial shown; offline, the screen is left at once.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else if (HomeActivity.isNetworkAvailable(this)) {
            adProgressDialog.show();
            // Handler() binds to the calling thread's looper, the main one here, so run() executes
            // on the UI thread where the dialog can be dismissed.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    HomeActivity.exitToMainActivity(HolidaysTrainsActivity.this);
                    MyApplication.showInterstitial();
                    adProgressDialog.dismiss();
                }
            }, 1500);
        } else {
            HomeActivity.exitToMainActivity(this);
        }
    }
}
