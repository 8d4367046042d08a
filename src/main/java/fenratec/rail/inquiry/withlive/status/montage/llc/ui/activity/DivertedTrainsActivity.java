/*
 * Shows the diverted trains for yesterday or today in a list, beside a banner ad and a navigation
 * drawer. onCreate sets up the ad, the drawer and two date tabs, and formats both days for display
 * (dd-MM-yyyy) and for the request (yyyyMMdd). When a network is available it highlights today and
 * loads it at once. One click listener serves both tabs: it shows a non-cancelable loading dialog
 * and calls loadDivertedTrains, whose asynchronous callback dismisses the dialog before filling
 * the list or showing a message. Back closes an open drawer first; otherwise it leaves through
 * HomeActivity, after a 1.5-second dialog when online.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import common.shared.view.support.ViewInflater;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.RetrofitIntance;
import fenratec.rail.inquiry.withlive.status.montage.llc.interfaces.RetrofitInterfaceNew;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.divertedtrains.DivertedTrainsBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DivertedTrainAdapter;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;
import app.dbupdate.HomeActivity;
import app.rail.listeners.DivertedTrainsListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DivertedTrainsActivity extends AppCompatActivity {

    public TextView dateToday, dateYesterday;
    public LinearLayout yesterdayLayout, todayLayout;
    /**
     * A new dialog replaces this one for every request, and both callbacks dismiss whatever it
     * holds when they run, so it must be set before loadDivertedTrains is called.
     */
    public ProgressDialog loadingDialog;
    /**
     * trainsRecycler is hidden before each request and shown only for a "200" response with
     * trains. menuRecycler holds the drawer menu.
     */
    public RecyclerView trainsRecycler, menuRecycler;
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Shown only from onBackPressed while a network is available, and dismissed by the delayed
     * runnable there.
     */
    public ProgressDialog exitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diverted_train);

        MobileAds.initialize(this, new DivertedTrainsListener(DivertedTrainsActivity.this));

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Banner));

        AdRequest.Builder builder = ViewInflater.attachAdView(adContainer, adView);
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();

        // Determine the screen width to use for the ad width.
        DisplayMetrics outMetrics = ViewInflater.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels divided by density give density-independent pixels for the adaptive banner; for
        // example 720 px at density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        // Must be set before loadAd; the anchored adaptive size is computed for the current
        // orientation from adWidth.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        adView.loadAd(adRequest);


        exitDialog = new ProgressDialog(this);
        exitDialog.setMessage("Show Ads...");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        trainsRecycler = (RecyclerView) findViewById(R.id.rv_CNL);
        dateToday = (TextView) findViewById(R.id.date_today);
        dateYesterday = (TextView) findViewById(R.id.date_yesterday);
        yesterdayLayout = (LinearLayout) findViewById(R.id.yesterday);
        todayLayout = (LinearLayout) findViewById(R.id.today);
        menuRecycler = (RecyclerView) findViewById(R.id.rv_item_menu);

        LinearLayoutManager menulayoutManager = new LinearLayoutManager(getApplicationContext());
        menuRecycler.setLayoutManager(menulayoutManager);
        menuRecycler.setItemAnimator(new DefaultItemAnimator());
        DrawerMenuItemAdapter menuItemAdapter = new DrawerMenuItemAdapter(DivertedTrainsActivity.this);
        menuRecycler.setAdapter(menuItemAdapter);

        //shown dates
        String yesterdayDate;
        String todayDate;

        //api dates
        String yesterdayApiDate;
        String todayApiDate;

        // The label and request strings for each day come from the same Calendar time, so a tab
        // always requests the day it shows.
        SimpleDateFormat oldFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat currentFormatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

        // Adding to DATE rolls across month and year boundaries, so yesterday is still correct on
        // the first day of a month.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        yesterdayDate = oldFormatter.format(calendar.getTime());
        yesterdayApiDate = currentFormatter.format(calendar.getTime());

        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 0);
        todayDate = oldFormatter.format(c.getTime());
        todayApiDate = currentFormatter.format(c.getTime());

        dateToday.setText(todayDate);
        dateYesterday.setText(yesterdayDate);

        // The list starts hidden. Today is highlighted only when the first request is sent, so
        // offline no tab is marked and nothing loads until a tab is tapped.
        trainsRecycler.setVisibility(View.GONE);
        if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
            // Created before loadDivertedTrains because its callbacks dismiss this field.
            loadingDialog = new ProgressDialog(DivertedTrainsActivity.this);
            loadingDialog.setCancelable(false);
            loadingDialog.setMessage("Loading");
            loadingDialog.show();
            todayLayout.setBackground(getResources().getDrawable(R.drawable.red_border));
            loadDivertedTrains(todayApiDate);
        } else {
            HomeActivity.showMessageDialog(DivertedTrainsActivity.this, "No Internet Connection");
        }

        // A single listener is attached to both tabs, and v.getId() selects the case: R.id.today
        // or R.id.yesterday.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.today:
                        // The list is hidden at once, so the previous day's trains do not show
                        // while the new request is pending.
                        trainsRecycler.setVisibility(View.GONE);
                        yesterdayLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        todayLayout.setBackground(getResources().getDrawable(R.drawable.red_border));
                        if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                            loadingDialog = new ProgressDialog(DivertedTrainsActivity.this);
                            loadingDialog.setCancelable(false);
                            loadingDialog.setMessage("Loading");
                            loadingDialog.show();
                            loadDivertedTrains(todayApiDate);
                        } else {
                            HomeActivity.showMessageDialog(DivertedTrainsActivity.this, "No Internet Connection");
                        }

                        break;
                    case R.id.yesterday:
                        trainsRecycler.setVisibility(View.GONE);
                        yesterdayLayout.setBackground(getResources().getDrawable(R.drawable.red_border));
                        todayLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                            loadingDialog = new ProgressDialog(DivertedTrainsActivity.this);
                            loadingDialog.setCancelable(false);
                            loadingDialog.setMessage("Loading");
                            loadingDialog.show();
                            // yesterdayApiDate is a local captured from onCreate, which is allowed
                            // because it is effectively final; every tap sends a fresh request.
                            loadDivertedTrains(yesterdayApiDate);
                        } else {
                            HomeActivity.showMessageDialog(DivertedTrainsActivity.this, "No Internet Connection");
                        }
                        break;
                }
            }
        };

        yesterdayLayout.setOnClickListener(listener);
        todayLayout.setOnClickListener(listener);


    }


    /**
     * Enqueues the request for one yyyyMMdd date, with HomeActivity.getRailApiKey2 as the key. The
     * method returns at once, and on Android the callbacks run later on the main thread.
     */
    public void loadDivertedTrains(String date) {
        Call<DivertedTrainsBean> call = RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class).getDivertedTrains(HomeActivity.getRailApiKey2(), date);
        call.enqueue(new Callback<DivertedTrainsBean>() {
            @Override
            public void onResponse(Call<DivertedTrainsBean> call, Response<DivertedTrainsBean> response) {
                // Dismissing first closes the dialog whichever branch follows.
                loadingDialog.dismiss();
                if (response.body() != null) {
                    // Hidden unless the response code brings trains to show.
                    trainsRecycler.setVisibility(View.GONE);
                    DivertedTrainsBean divertedTrainsBean = response.body();
                    if (divertedTrainsBean != null) {
                        String response_code = divertedTrainsBean.getResponseCode();
                        // The code is compared as a string: only "200" can fill the list, while
                        // "201" and any other value show a message.
                        switch (response_code) {
                            case "200":
                                // An empty list shows a message and leaves any earlier adapter in
                                // place, hidden.
                                if (divertedTrainsBean.getTrains().size() > 0) {
                                    trainsRecycler.setVisibility(View.VISIBLE);
                                    DivertedTrainAdapter divertedTrainAdapter = new DivertedTrainAdapter(divertedTrainsBean.getTrains());
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                    // Each successful load installs a new layout manager and
                                    // adapter, replacing the previous day's.
                                    trainsRecycler.setLayoutManager(layoutManager);
                                    trainsRecycler.setItemAnimator(new DefaultItemAnimator());
                                    trainsRecycler.setEnabled(false);
                                    trainsRecycler.setAdapter(divertedTrainAdapter);
                                } else {
                                    HomeActivity.showMessageDialog(DivertedTrainsActivity.this, "No diverted train found.");
                                }
                                break;
                            case "201":
                                HomeActivity.showMessageDialog(DivertedTrainsActivity.this, "Data could not be found.");
                                break;
                            default:
                                HomeActivity.showMessageDialog(DivertedTrainsActivity.this, "Data couldn’t be loaded on servers.");
                                break;
                        }
                    } else {
                        HomeActivity.showMessageDialog(DivertedTrainsActivity.this, "Data could not be found.");
                    }
                } else {
                    // Retrofit gives a null body for HTTP error statuses, so such a response ends
                    // with this message.
                    HomeActivity.showMessageDialog(DivertedTrainsActivity.this, "No Data Available");
                }
            }

            @Override
            public void onFailure(Call<DivertedTrainsBean> call, Throwable t) {
                // A network or conversion failure only closes the dialog. The list stays hidden
                // with no message, and the user can tap a tab to retry.
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {


        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // An open drawer takes the back press; the activity stays.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // Online, exitDialog shows for 1500 ms, then exitToMainActivity and showInterstitial
            // run in that order before the dialog is dismissed. Offline, the exit happens at once.
            if (HomeActivity.isNetworkAvailable(DivertedTrainsActivity.this)) {
                exitDialog.show();
                // The no-argument Handler uses the main thread's looper here because onBackPressed
                // runs on it.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        HomeActivity.exitToMainActivity(DivertedTrainsActivity.this);
                        MyApplication.showInterstitial();
                        exitDialog.dismiss();
                    }
                }, 1500);
            } else {
                HomeActivity.exitToMainActivity(DivertedTrainsActivity.this);
            }
        }

    }

}
