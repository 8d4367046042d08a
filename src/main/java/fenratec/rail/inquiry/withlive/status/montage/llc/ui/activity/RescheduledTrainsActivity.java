/*
 * Lists the trains rescheduled on yesterday, today or tomorrow, fetched from a remote API through
 * Retrofit, on a screen that also holds a navigation drawer and an adaptive banner ad. onCreate
 * computes the three dates in two formats, puts the display form on the three day tabs and at once
 * requests today's list. Each tab click restyles the tabs, hides the list and calls loadTrains
 * with that tab's compact date. loadTrains enqueues an asynchronous call whose callbacks dismiss
 * the shared progressDialog field, then either fill the list through a new adapter or show a
 * message dialog.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.android.material.navigation.NavigationView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.rail.listeners.RescheduledTrainsListener;
import app.dbupdate.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.RetrofitIntance;
import fenratec.rail.inquiry.withlive.status.montage.llc.interfaces.RetrofitInterfaceNew;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.rescheduledtrain.RescheduledTrainBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.RescheduledTrainsAdapterJSON;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RescheduledTrainsActivity extends AppCompatActivity {
    public LinearLayout yesterdayButton,todayButton,tomorrowButton;
    public RecyclerView trainsList;
    public TextView dateToday,dateTomorrow,dateYesterday;
    /**
     * Replaced by a new dialog before every request and dismissed by the callbacks in loadTrains,
     * so it must hold a shown dialog whenever loadTrains runs.
     */
    public ProgressDialog progressDialog;
    public RecyclerView drawerMenuList;

    public FrameLayout adViewContainer;
    public AdView adView;

    /**
     * Back closes an open drawer first. Only when the drawer is closed does it request an
     * interstitial and leave through HomeActivity.
     */
    @Override
    public void onBackPressed() {

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // close the drawer if it is open, otherwise leave the screen
        if (drawerLayout.isDrawerOpen(Gravity.START)) {

            drawerLayout.closeDrawer(Gravity.START);
        } else {
            MyApplication.showInterstitial();
            HomeActivity.exitToMainActivity(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescheduled_trains_json);

        // The ad SDK is initialised with a RescheduledTrainsListener bound to this activity,
        // before the banner below is built and loaded.
        MobileAds.initialize(this, new RescheduledTrainsListener(this));
        adViewContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Banner));
        // The banner is attached to its container now, but its size is only set further down, once
        // the screen width is known, and loadAd runs after that.
        adViewContainer.addView(adView);

        AdRequest.Builder builder = new AdRequest.Builder();
        // register the test device for ad requests
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");

        AdRequest adRequest = builder.build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The adaptive banner needs its width in density-independent pixels. For example, 1080
        // pixels at density 2.75 gives 392.7, which the int cast truncates to 392.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        NavigationView navigationView = findViewById(R.id.nav_view);

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // Ties the drawer to the toolbar's navigation icon. syncState then matches the icon to the
        // drawer's current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        trainsList=findViewById(R.id.rv_CNL);
        dateToday=findViewById(R.id.date_today);
        dateTomorrow=findViewById(R.id.date_tomorrow);
        dateYesterday=findViewById(R.id.date_yesterday);

        yesterdayButton = (LinearLayout) findViewById(R.id.yesterday);
        todayButton= (LinearLayout) findViewById(R.id.today);
        tomorrowButton = (LinearLayout) findViewById(R.id.tomorrow);

        drawerMenuList = findViewById(R.id.rv_item_menu);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        drawerMenuList.setLayoutManager(mLayoutManager);
        drawerMenuList.setItemAnimator(new DefaultItemAnimator());
        DrawerMenuItemAdapter menuAdapter = new DrawerMenuItemAdapter(this);
        drawerMenuList.setAdapter(menuAdapter);

        // The same day is formatted twice: day-month-year with dashes for the tab labels, and
        // year-month-day digits only for the API request.
        SimpleDateFormat simpleDateFormat1=new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat simpleDateFormat2=new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

        // Each Calendar reads the current time on its own. Calendar.add on DATE rolls over month
        // and year limits, so on the first of a month yesterday becomes the last day of the
        // previous month. Adding 0 leaves today as it is.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -1);
        String yesterday1=simpleDateFormat1.format(c.getTime());
        String yesterday2=simpleDateFormat2.format(c.getTime());

        Calendar c1 = Calendar.getInstance();
        c1.add(Calendar.DATE, 0);
        String today1=simpleDateFormat1.format(c1.getTime());
        String today2=simpleDateFormat2.format(c1.getTime());

        Calendar c2 = Calendar.getInstance();
        c2.add(Calendar.DATE, 1);
        String tomorrow1=simpleDateFormat1.format(c2.getTime());
        String tomorrow2=simpleDateFormat2.format(c2.getTime());

        dateToday.setText(today1);
        dateYesterday.setText(yesterday1);
        dateTomorrow.setText(tomorrow1);

        // The list stays hidden until a response that carries trains makes it visible again.
        trainsList.setVisibility(View.GONE);
        // When offline, no request is sent, no dialog is shown and the today tab is not
        // highlighted.
        if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading");
            progressDialog.show();

            todayButton.setBackground(getResources().getDrawable(R.drawable.red_border));

            loadTrains(today2);

        } else {
            HomeActivity.showMessageDialog(RescheduledTrainsActivity.this, "No Internet Connection");
        }

        // One listener serves all three tabs and switches on the clicked view's id. The date
        // strings are captured once in onCreate, so a tab keeps requesting the same day however
        // long the screen stays open.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.yesterday:
                        todayButton.setBackground(getResources().getDrawable(R.drawable.white_border));
                        yesterdayButton.setBackground(getResources().getDrawable(R.drawable.red_border));
                        tomorrowButton.setBackground(getResources().getDrawable(R.drawable.white_border));

                        // Hiding the list before the request means the previous day's rows never
                        // show under the new selection while loading.
                        trainsList.setVisibility(View.GONE);
                        if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                            progressDialog = new ProgressDialog(RescheduledTrainsActivity.this);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Loading");
                            progressDialog.show();
                            loadTrains(yesterday2);

                        } else {
                            HomeActivity.showMessageDialog(RescheduledTrainsActivity.this, "No Internet Connection");
                        }
                        break;
                    case R.id.today:
                        todayButton.setBackground(getResources().getDrawable(R.drawable.red_border));
                        yesterdayButton.setBackground(getResources().getDrawable(R.drawable.white_border));
                        tomorrowButton.setBackground(getResources().getDrawable(R.drawable.white_border));

                        trainsList.setVisibility(View.GONE);
                        if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                            progressDialog = new ProgressDialog(RescheduledTrainsActivity.this);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Loading");
                            progressDialog.show();
                            loadTrains(today2);

                        } else {
                            HomeActivity.showMessageDialog(RescheduledTrainsActivity.this, "No Internet Connection");
                        }

                        break;
                    case R.id.tomorrow:
                        todayButton.setBackground(getResources().getDrawable(R.drawable.white_border));
                        yesterdayButton.setBackground(getResources().getDrawable(R.drawable.white_border));
                        tomorrowButton.setBackground(getResources().getDrawable(R.drawable.red_border));

                        trainsList.setVisibility(View.GONE);
                        if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                            progressDialog = new ProgressDialog(RescheduledTrainsActivity.this);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Loading");
                            progressDialog.show();
                            loadTrains(tomorrow2);

                        } else {
                            HomeActivity.showMessageDialog(RescheduledTrainsActivity.this, "No Internet Connection");
                        }
                        break;

                    default:
                        break;
                }
            }
        };

        yesterdayButton.setOnClickListener(onClickListener);
        todayButton.setOnClickListener(onClickListener);
        tomorrowButton.setOnClickListener(onClickListener);
    }

    /**
     * Sends the rescheduled-trains request for a date in year-month-day digits, with the key from
     * HomeActivity.getRailApiKey2. A service is created from RetrofitIntance on each call. Callers
     * must set progressDialog first, because both callbacks dismiss it.
     */
    public void loadTrains(String date) {

        RetrofitInterfaceNew apiService =
                RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class);

        Call<RescheduledTrainBean> call =apiService.getRescheduledTrain(HomeActivity.getRailApiKey2(),date);
        // enqueue runs the request off the main thread. On Android, Retrofit delivers onResponse
        // and onFailure on the main thread, so these callbacks can change views directly.
        call.enqueue(new Callback<RescheduledTrainBean>() {
            @Override
            public void onResponse(Call<RescheduledTrainBean> call, Response<RescheduledTrainBean> response) {

                progressDialog.dismiss();

                String message="";
                // Retrofit leaves body null for an unsuccessful HTTP status, so server errors
                // reach the "No Data Available" branch.
                if (response.body()!=null) {
                    // Hidden unless the response code brings trains to show.
                    trainsList.setVisibility(View.GONE);
                    RescheduledTrainBean rescheduledTrainBean = response.body();

                    if (rescheduledTrainBean!=null){

                        // The response code is read from the body, separately from the HTTP
                        // status: "200" brings trains, "201" means nothing was found, and any
                        // other value shows the server-failure message.
                        switch (rescheduledTrainBean.getResponseCode()) {
                            case "200":
                                // The adapter is replaced only when trains are returned. An empty
                                // list shows the message dialog and hides the previous rows.
                                if (rescheduledTrainBean.getTrains().size()>0) {
                                    trainsList.setVisibility(View.VISIBLE);
                                    // A new adapter and layout manager replace any earlier ones on
                                    // each successful load, so rows from another day are discarded
                                    // rather than merged.
                                    RescheduledTrainsAdapterJSON trainsAdapter = new RescheduledTrainsAdapterJSON(rescheduledTrainBean.getTrains());
                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                                    trainsList.setLayoutManager(mLayoutManager);
                                    trainsList.setItemAnimator(new DefaultItemAnimator());
                                    trainsList.setEnabled(false);
                                    trainsList.setAdapter(trainsAdapter);

                                }else
                                {
                                    message="No rescheduled train found.";

                                    HomeActivity.showMessageDialog(RescheduledTrainsActivity.this, message);
                                }

                                break;
                            case "201":
                                message = "Data could not be found.";

                                HomeActivity.showMessageDialog(RescheduledTrainsActivity.this, message);

                                break;
                            default:
                                message = "Data couldn’t be loaded on servers.";

                                HomeActivity.showMessageDialog(RescheduledTrainsActivity.this, message);
                                break;
                        }
                    }else {
                        message = "Data could not be found.";
                        HomeActivity.showMessageDialog(RescheduledTrainsActivity.this, message);

                    }
                } else {
                    message = "No Data Available";
                    HomeActivity.showMessageDialog(RescheduledTrainsActivity.this, message);
                }
            }

            // A network or parsing failure only dismisses the dialog, so the list stays hidden and
            // no message is shown.
            @Override
            public void onFailure(Call<RescheduledTrainBean> call, Throwable t) {

                progressDialog.dismiss();
            }

        });

    }
}
