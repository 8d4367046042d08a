/*
 * Shows the cancelled trains for yesterday, today or tomorrow in a list, beside a banner ad and a
 * navigation drawer. onCreate builds the ad, the drawer and the three date tabs, and formats each
 * day twice: dd-MM-yyyy for the tab label and yyyyMMdd for the request. When a network is
 * available it then highlights today and requests it at once. Tapping a tab repaints all three
 * borders, hides the list, shows a non-cancelable loading dialog and calls loadCancelledTrains.
 * That call's asynchronous callback dismisses the dialog and then either fills the list or shows a
 * message. Back closes an open drawer first; otherwise it leaves through HomeActivity, after a
 * 1.5-second dialog when online.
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
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.cancelledtrain.CancelledTrainBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.CancelledTrainsAdapterJSON;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;
import app.dbupdate.HomeActivity;
import app.rail.listeners.CancelledTrainsListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onCreate sets every view field, and the click listeners and the request callback read them
 * later, so loadCancelledTrains must not run before onCreate has found the views.
 */
public class CancelledTrainsActivity extends AppCompatActivity {

    /**
     * Hidden before every request and made visible only when a "200" response carries at least one
     * train; while hidden it keeps whatever adapter it last had.
     */
    public RecyclerView trainsRecycler;
    public TextView dateToday, dateTomorrow, dateYesterday;
    public LinearLayout yesterdayLayout, todayLayout, tomorrowLayout;
    /**
     * A new dialog replaces this one for each request, and the callbacks dismiss whatever the
     * field holds when they run, so it must be assigned before loadCancelledTrains is called.
     */
    public ProgressDialog loadingDialog;
    public RecyclerView menuRecycler;
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Created once in onCreate and shown only on a back press while a network is available; the
     * delayed runnable in onBackPressed dismisses it.
     */
    public ProgressDialog exitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancelled_trains_json);

        MobileAds.initialize(this, new CancelledTrainsListener(CancelledTrainsActivity.this));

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
        // Dividing pixels by density gives the width in density-independent pixels, which the
        // adaptive banner size takes; for example 1080 px at density 2.625 is 411.43, and the cast
        // truncates it to 411.
        int adWidth = (int) (widthPixels / density);

        // The size has to be set before loadAd on the next line; the anchored adaptive size is
        // computed for the current orientation from that width.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        adView.loadAd(adRequest);


        // Built here but only shown from onBackPressed, where its message stays up for the 1500 ms
        // before leaving.
        exitDialog = new ProgressDialog(this);
        exitDialog.setMessage("Show Ads...");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The toggle links the toolbar's navigation button to the drawer, and syncState sets the
        // button's icon to match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        trainsRecycler = (RecyclerView) findViewById(R.id.rv_CNL);
        dateToday = (TextView) findViewById(R.id.date_today);
        dateTomorrow = (TextView) findViewById(R.id.date_tomorrow);
        dateYesterday = (TextView) findViewById(R.id.date_yesterday);
        yesterdayLayout = (LinearLayout) findViewById(R.id.yesterday);
        todayLayout = (LinearLayout) findViewById(R.id.today);
        tomorrowLayout = (LinearLayout) findViewById(R.id.tomorrow);
        menuRecycler = (RecyclerView) findViewById(R.id.rv_item_menu);

        // The drawer menu list gets its own layout manager and DrawerMenuItemAdapter, separate
        // from the train list.
        LinearLayoutManager menulayoutManager = new LinearLayoutManager(getApplicationContext());
        menuRecycler.setLayoutManager(menulayoutManager);
        menuRecycler.setItemAnimator(new DefaultItemAnimator());
        DrawerMenuItemAdapter menuItemAdapter = new DrawerMenuItemAdapter(CancelledTrainsActivity.this);
        menuRecycler.setAdapter(menuItemAdapter);

        //shown dates
        String yesterdayDate;
        String todayDate;
        String tomorrowDate;

        //api dates
        String yesterdayApiDate;
        String todayApiDate;
        String tomorrowApiDate;

        // dd-MM-yyyy fills the tab labels and yyyyMMdd is sent as the request date; each pair is
        // formatted from the same Calendar time, so a label and its request always name the same
        // day.
        SimpleDateFormat oldFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat currentFormatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

        // Each day starts from a fresh Calendar at the current moment. Adding to DATE rolls across
        // month and year ends, so on the first of January "yesterday" is the last day of December
        // of the previous year.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        yesterdayDate = oldFormatter.format(calendar.getTime());
        yesterdayApiDate = currentFormatter.format(calendar.getTime());

        Calendar c = Calendar.getInstance();
        // Adding zero days leaves the current moment as it is.
        c.add(Calendar.DATE, 0);
        todayDate = oldFormatter.format(c.getTime());
        todayApiDate = currentFormatter.format(c.getTime());

        Calendar d = Calendar.getInstance();
        d.add(Calendar.DATE, 1);
        tomorrowDate = oldFormatter.format(d.getTime());
        tomorrowApiDate = currentFormatter.format(d.getTime());

        dateToday.setText(todayDate);
        dateYesterday.setText(yesterdayDate);
        dateTomorrow.setText(tomorrowDate);

        // The list starts hidden. The today tab gets its red border only in the branch that sends
        // the first request, so without a network no tab is highlighted and nothing loads until a
        // tab is tapped.
        trainsRecycler.setVisibility(View.GONE);
        if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
            // The dialog must exist before loadCancelledTrains runs, because both of that call's
            // callbacks dismiss loadingDialog.
            loadingDialog = new ProgressDialog(CancelledTrainsActivity.this);
            loadingDialog.setCancelable(false);
            loadingDialog.setMessage("Loading");
            loadingDialog.show();
            todayLayout.setBackground(getResources().getDrawable(R.drawable.red_border));
            loadCancelledTrains(todayApiDate);
        } else {
            HomeActivity.showMessageDialog(CancelledTrainsActivity.this, "No Internet Connection.");
        }

        // Each tab gets its own listener holding the same three-way switch. This one is attached
        // only to yesterdayLayout, so v.getId() is R.id.yesterday and only that case runs.
        yesterdayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.today:
                        todayLayout.setBackground(getResources().getDrawable(R.drawable.red_border));
                        yesterdayLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        tomorrowLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        trainsRecycler.setVisibility(View.GONE);
                        if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                            loadingDialog = new ProgressDialog(CancelledTrainsActivity.this);
                            loadingDialog.setCancelable(false);
                            loadingDialog.setMessage("Loading");
                            loadingDialog.show();
                            loadCancelledTrains(todayApiDate);

                        } else {
                            HomeActivity.showMessageDialog(CancelledTrainsActivity.this, "No Internet Connection.");
                        }

                        break;
                    // Selecting yesterday gives this tab the red border and the other two white,
                    // then requests yesterdayApiDate. That local is captured from onCreate, which
                    // Java allows because it is effectively final.
                    case R.id.yesterday:
                        todayLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        yesterdayLayout.setBackground(getResources().getDrawable(R.drawable.red_border));
                        tomorrowLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        trainsRecycler.setVisibility(View.GONE);
                        if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                            loadingDialog = new ProgressDialog(CancelledTrainsActivity.this);
                            loadingDialog.setCancelable(false);
                            loadingDialog.setMessage("Loading");
                            loadingDialog.show();
                            // Sends a new request on every tap, even when yesterday is already the
                            // selected tab.
                            loadCancelledTrains(yesterdayApiDate);
                        } else {
                            HomeActivity.showMessageDialog(CancelledTrainsActivity.this, "No Internet Connection.");
                        }
                        break;
                    case R.id.tomorrow:
                        todayLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        yesterdayLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        tomorrowLayout.setBackground(getResources().getDrawable(R.drawable.red_border));
                        trainsRecycler.setVisibility(View.GONE);
                        if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                            loadingDialog = new ProgressDialog(CancelledTrainsActivity.this);
                            loadingDialog.setCancelable(false);
                            loadingDialog.setMessage("Loading");
                            loadingDialog.show();
                            loadCancelledTrains(tomorrowApiDate);
                        } else {
                            HomeActivity.showMessageDialog(CancelledTrainsActivity.this, "No Internet Connection.");
                        }
                        break;
                }
            }
        });


        // Attached only to todayLayout, so the R.id.today case is the one that runs.
        todayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.today:
                        todayLayout.setBackground(getResources().getDrawable(R.drawable.red_border));
                        yesterdayLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        tomorrowLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        trainsRecycler.setVisibility(View.GONE);
                        if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                            loadingDialog = new ProgressDialog(CancelledTrainsActivity.this);
                            loadingDialog.setCancelable(false);
                            loadingDialog.setMessage("Loading");
                            loadingDialog.show();
                            // Repeats the request made in onCreate for today; the list stays
                            // hidden until the new response arrives.
                            loadCancelledTrains(todayApiDate);

                        } else {
                            HomeActivity.showMessageDialog(CancelledTrainsActivity.this, "No Internet Connection.");
                        }

                        break;
                    case R.id.yesterday:
                        todayLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        yesterdayLayout.setBackground(getResources().getDrawable(R.drawable.red_border));
                        tomorrowLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        trainsRecycler.setVisibility(View.GONE);
                        if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                            loadingDialog = new ProgressDialog(CancelledTrainsActivity.this);
                            loadingDialog.setCancelable(false);
                            loadingDialog.setMessage("Loading");
                            loadingDialog.show();
                            loadCancelledTrains(yesterdayApiDate);
                        } else {
                            HomeActivity.showMessageDialog(CancelledTrainsActivity.this, "No Internet Connection.");
                        }
                        break;
                    case R.id.tomorrow:
                        todayLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        yesterdayLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        tomorrowLayout.setBackground(getResources().getDrawable(R.drawable.red_border));
                        trainsRecycler.setVisibility(View.GONE);
                        if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                            loadingDialog = new ProgressDialog(CancelledTrainsActivity.this);
                            loadingDialog.setCancelable(false);
                            loadingDialog.setMessage("Loading");
                            loadingDialog.show();
                            loadCancelledTrains(tomorrowApiDate);
                        } else {
                            HomeActivity.showMessageDialog(CancelledTrainsActivity.this, "No Internet Connection.");
                        }
                        break;
                }
            }
        });


        // Attached only to tomorrowLayout, so the R.id.tomorrow case runs and requests
        // tomorrowApiDate.
        tomorrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.today:
                        todayLayout.setBackground(getResources().getDrawable(R.drawable.red_border));
                        yesterdayLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        tomorrowLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        trainsRecycler.setVisibility(View.GONE);
                        if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                            loadingDialog = new ProgressDialog(CancelledTrainsActivity.this);
                            loadingDialog.setCancelable(false);
                            loadingDialog.setMessage("Loading");
                            loadingDialog.show();
                            loadCancelledTrains(todayApiDate);

                        } else {
                            HomeActivity.showMessageDialog(CancelledTrainsActivity.this, "No Internet Connection.");
                        }

                        break;
                    case R.id.yesterday:
                        todayLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        yesterdayLayout.setBackground(getResources().getDrawable(R.drawable.red_border));
                        tomorrowLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        trainsRecycler.setVisibility(View.GONE);
                        if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                            loadingDialog = new ProgressDialog(CancelledTrainsActivity.this);
                            loadingDialog.setCancelable(false);
                            loadingDialog.setMessage("Loading");
                            loadingDialog.show();
                            loadCancelledTrains(yesterdayApiDate);
                        } else {
                            HomeActivity.showMessageDialog(CancelledTrainsActivity.this, "No Internet Connection.");
                        }
                        break;
                    case R.id.tomorrow:
                        todayLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        yesterdayLayout.setBackground(getResources().getDrawable(R.drawable.white_border));
                        tomorrowLayout.setBackground(getResources().getDrawable(R.drawable.red_border));
                        trainsRecycler.setVisibility(View.GONE);
                        if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                            loadingDialog = new ProgressDialog(CancelledTrainsActivity.this);
                            loadingDialog.setCancelable(false);
                            loadingDialog.setMessage("Loading");
                            loadingDialog.show();
                            // Tomorrow is requested only from this tab; onCreate always starts
                            // with today.
                            loadCancelledTrains(tomorrowApiDate);
                        } else {
                            HomeActivity.showMessageDialog(CancelledTrainsActivity.this, "No Internet Connection.");
                        }
                        break;
                }
            }
        });

    }


    /**
     * Builds the request for one yyyyMMdd date, with HomeActivity.getRailApiKey2 as the key.
     * enqueue returns at once, and on Android Retrofit runs the callbacks on the main thread,
     * which is why they can touch the views directly.
     */
    public void loadCancelledTrains(String date) {
        Call<CancelledTrainBean> cancelledTrainBeanCall = RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class).getCancelledTrain(HomeActivity.getRailApiKey2(), date);
        cancelledTrainBeanCall.enqueue(new Callback<CancelledTrainBean>() {
            @Override
            public void onResponse(Call<CancelledTrainBean> call, Response<CancelledTrainBean> response) {
                // Dismissed first on every response, so the dialog closes whichever branch
                // follows.
                loadingDialog.dismiss();
                if (response.body() != null) {
                    // Hidden unless the response code brings trains to show.
                    trainsRecycler.setVisibility(View.GONE);
                    CancelledTrainBean cancelledTrainBean = response.body();
                    if (cancelledTrainBean != null) {
                        String response_code = cancelledTrainBean.getResponseCode();
                        // The code is compared as a string: "200" may list trains, while "201" and
                        // every other value only show a message.
                        switch (response_code) {
                            case "200":
                                // An empty list under "200" shows a message instead of an adapter,
                                // and the previous adapter stays attached but hidden.
                                if (cancelledTrainBean.getTrains().size() > 0) {
                                    trainsRecycler.setVisibility(View.VISIBLE);
                                    CancelledTrainsAdapterJSON cancelledTrainsAdapter = new CancelledTrainsAdapterJSON(cancelledTrainBean.getTrains());
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                    // Each successful load sets a new layout manager and a new
                                    // adapter, replacing the ones from the previously loaded day.
                                    trainsRecycler.setLayoutManager(layoutManager);
                                    trainsRecycler.setItemAnimator(new DefaultItemAnimator());
                                    trainsRecycler.setEnabled(false);
                                    trainsRecycler.setAdapter(cancelledTrainsAdapter);
                                } else {
                                    HomeActivity.showMessageDialog(CancelledTrainsActivity.this, "No cancelled train found.");
                                }
                                break;
                            case "201":
                                HomeActivity.showMessageDialog(CancelledTrainsActivity.this, "Data could not be found.");
                                break;
                            default:
                                HomeActivity.showMessageDialog(CancelledTrainsActivity.this, "Data couldn’t be loaded on servers.");
                                break;
                        }
                    } else {
                        HomeActivity.showMessageDialog(CancelledTrainsActivity.this, "Data could not be found");
                    }
                } else {
                    // Retrofit returns a null body for HTTP error statuses, and that case ends
                    // here with only a message.
                    HomeActivity.showMessageDialog(CancelledTrainsActivity.this, "No Data Available");
                }
            }

            @Override
            public void onFailure(Call<CancelledTrainBean> call, Throwable t) {
                // On a network or conversion failure only the dialog closes. The list stays hidden
                // and no message appears, so the user can tap a tab to try again.
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Back works in two steps: if the drawer is open, it closes and the activity stays; only a
     * back press with the drawer closed leaves.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // Online, the exit waits 1500 ms behind exitDialog, then calls exitToMainActivity,
            // then showInterstitial, and dismisses the dialog last. Offline, it leaves at once
            // with no dialog and no delay.
            if (HomeActivity.isNetworkAvailable(CancelledTrainsActivity.this)) {
                exitDialog.show();
                // The no-argument Handler binds to the looper of the calling thread. onBackPressed
                // runs on the main thread, so the runnable runs there too.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        HomeActivity.exitToMainActivity(CancelledTrainsActivity.this);
                        MyApplication.showInterstitial();
                        exitDialog.dismiss();
                    }
                }, 1500);
            } else {
                HomeActivity.exitToMainActivity(CancelledTrainsActivity.this);
            }
        }

    }


}
