/*
 * Lists the trains that stop at a chosen station and lets the user filter them and open one. The
 * user picks a station in the autocomplete field, whose suggestions come from a local
 * TimetableDatabase search; the button takes the code before " - " and loadStationTrains fetches
 * the list through Retrofit, builds trainsAdapter and reveals the search box. Typing in that box
 * then rebuilds the adapter's list through filterTrains from allTrainsBean. When opened with a
 * "stationName" extra, the name is first looked up through StationCodeCallback. The screen also
 * loads an adaptive banner ad and, on back while online, shows an interstitial.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.RetrofitIntance;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.StationCodes;
import app.timetable.TimetableDatabase;
import fenratec.rail.inquiry.withlive.status.montage.llc.interfaces.RetrofitInterfaceNew;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.alltrainonstation.AllTrainOnStationBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.alltrainonstation.TrainsItem;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.AllTrainOnStationAdapterJSON;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;
import app.train.listener.StationCodeAdapter;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.TrainBetweenStationAdapterJSON;
import app.dbupdate.HomeActivity;
import app.rail.listeners.StationCodeCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllTrainOnStationActivity extends AppCompatActivity implements TrainBetweenStationAdapterJSON.ItemClickListener {


    /**
     * Static, so it is shared by all instances; each onCreate replaces it with a new database
     * built on the newest activity.
     */
    public static TimetableDatabase stationDb;
    /**
     * Set to the fetched list on load; filtering writes its results to the adapter, not to this
     * field.
     */
    public List<TrainsItem> trains;

    public EditText searchEditText;
    public AutoCompleteTextView destinationAutoComplete;
    public RecyclerView allTrainsRecyclerView, menuRecyclerView;
    /**
     * Static; each onCreate overwrites it with the current screen's button.
     */
    public static Button liveStatusButton;
    public RelativeLayout searchLayout;
    /**
     * Suggestion list, rebuilt from the database on every edit of the autocomplete text.
     */
    public List<StationCodes> stationCodes;
    public StationCodeAdapter stationAdapter;
    /**
     * Replaced by a new dialog before each request, and the load callbacks dismiss whichever
     * dialog the field holds at that moment.
     */
    public ProgressDialog loadingDialog;
    /**
     * Static; reset when the screen opens and on every edit to the autocomplete text.
     */
    public static String selectedStation = "";
    /**
     * Full response kept so filterTrains always filters the complete list rather than the previous
     * filtered result.
     */
    public AllTrainOnStationBean allTrainsBean;
    /**
     * Null until the first successful load, which is why the search box stays hidden until then.
     */
    public AllTrainOnStationAdapterJSON trainsAdapter;

    public ProgressDialog adProgressDialog;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_train_on_station);


        // Shown only during the delay before the interstitial on back press.
        adProgressDialog = new ProgressDialog(this);
        adProgressDialog.setMessage("Show Ads..." );
        // The initialisation callback ignores its status, and the banner load below does not wait
        // for it.
        MobileAds.initialize(AllTrainOnStationActivity.this, initializationStatus -> {
        });

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Banner));

        adContainer.addView(adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Registers one device id as a test device, so ad requests from that device get test ads.
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The adaptive banner needs its width in dp, so pixels are divided by density: 1080 px at
        // density 2.625 gives 411.43, truncated to 411 by the int cast.
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        // Setting toolbar as the ActionBar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Set up the drawer.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(drawerToggle);
        drawerToggle.syncState();


        List<Object> mItemList = new ArrayList<>();

        trains = new ArrayList<>();
        allTrainsRecyclerView = (RecyclerView) findViewById(R.id.rv_all_train_on_station);
        searchEditText = (EditText) findViewById(R.id.search_train);
        searchLayout = (RelativeLayout) findViewById(R.id.rl_search);
        liveStatusButton = (Button) findViewById(R.id.getlivestatus);

        stationDb = new TimetableDatabase(AllTrainOnStationActivity.this);

        // Hidden until trains load, because filterTrains needs both allTrainsBean and
        // trainsAdapter to exist.
        searchLayout.setVisibility(View.GONE);
        destinationAutoComplete = (AutoCompleteTextView) findViewById(R.id.traindst);
        destinationAutoComplete.setText("");
        // The field starts empty, so the static text of an earlier screen is dropped.
        selectedStation = "";
        stationCodes = new ArrayList<>();


        menuRecyclerView = (RecyclerView) findViewById(R.id.rv_item_menu);
        LinearLayoutManager menuLayoutManager = new LinearLayoutManager(AllTrainOnStationActivity.this.getApplicationContext());
        menuRecyclerView.setLayoutManager(menuLayoutManager);
        menuRecyclerView.setItemAnimator(new DefaultItemAnimator());
        DrawerMenuItemAdapter adapter = new DrawerMenuItemAdapter(this);
        menuRecyclerView.setAdapter(adapter);

        Intent i = getIntent();
        // The text watcher is attached only after this block, so this setText leaves
        // selectedStation empty and builds no suggestions.
        if (i.getStringExtra("stationName") != null) {
            String station = i.getStringExtra("stationName");
            destinationAutoComplete.setText(station);
            System.out.println("----in code  " + station);

            // Each suffix is stripped from the original name, not from the previous result
            String stationQuery = station;
            // Example: "Bar (RL) (WL)" first becomes "Bar  (WL)", then the "(WL)" step strips from
            // the original and yields "Bar (RL)".
            if (station.contains("(RL)")){
                stationQuery = station.replace("(RL)","");
                stationQuery = stationQuery.trim();
            }
            if (station.contains("(WL)")){
                stationQuery = station.replace("(WL)","");
                stationQuery = stationQuery.trim();
            }
            if (station.contains("(PQ)")){
                stationQuery = station.replace("(PQ)","");
                stationQuery = stationQuery.trim();
            }
            // Any name containing "Mhow" overrides all the stripping and queries exactly "Mhow".
            if (station.contains("Mhow")){
                stationQuery = "Mhow";
            }

            loadingDialog = new ProgressDialog(AllTrainOnStationActivity.this);
            loadingDialog.setCancelable(false);
            loadingDialog.setMessage("Loading");

            loadingDialog.show();
            // The cleaned query, not the displayed name, is sent, and the reply is handed to
            // StationCodeCallback together with this activity.
            RetrofitIntance.getRetrofitNewApi()
                    .create(RetrofitInterfaceNew.class)
                    .getStationCodeOrName(HomeActivity.getRailApiKey2(), stationQuery)
                    .enqueue(new StationCodeCallback(this, stationQuery));
        }

        destinationAutoComplete.addTextChangedListener(new TextWatcher() {

            // Runs after every edit, clearing the suggestions and selectedStation and then storing
            // the full text again when it is not empty.
            public void afterTextChanged(Editable s) {
                stationCodes.clear();
                selectedStation = "";
                if (s.length() != 0) {
                    selectedStation = destinationAutoComplete.getText().toString();
                }
                // Quotes and percent signs are removed only from the database query, so "Ram's%"
                // searches "Rams" while selectedStation keeps the raw text.
                String searchSrc = s.toString().replace("'", "");
                searchSrc = searchSrc.replace("\"", "");
                searchSrc = searchSrc.replace("%", "");
                stationCodes = stationDb.searchStations(searchSrc);
                // A new adapter is built and set on every edit instead of updating the existing
                // one.
                stationAdapter = new StationCodeAdapter(AllTrainOnStationActivity.this,
                        R.id.traindst, stationCodes, "src", true, 5);
                destinationAutoComplete.setAdapter(stationAdapter);
                stationAdapter.notifyDataSetChanged();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        liveStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.hideKeyboard(AllTrainOnStationActivity.this);
                // Checks run in order: network, an empty selection, then the " - " separator that
                // the code extraction below relies on.
                if (!HomeActivity.isNetworkAvailable(getApplicationContext())) {
                    HomeActivity.showMessageDialog(AllTrainOnStationActivity.this, "No Internet Connection.");
                } else if (selectedStation.equals("")) {
                    HomeActivity.showMessageDialog(AllTrainOnStationActivity.this, "Please select station from list.");
                } else if (!selectedStation.contains(" - ")) {
                    HomeActivity.showMessageDialog(AllTrainOnStationActivity.this, "Please select valid Station.");
                } else {
                    // Keeps the text before the first '-', trimmed, so "NDLS - New Delhi" becomes
                    // "NDLS".
                    String station = selectedStation.substring(0, selectedStation.indexOf("-"));
                    station = station.trim();
                    loadStationTrains(station);
                }
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Relies on trainsAdapter and allTrainsBean, which a successful load sets before
                // the search box is made visible.
                filterTrains(AllTrainOnStationActivity.this, s.toString());
                trainsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Each call shows a fresh non-cancellable dialog that stays up until one of the callbacks
     * dismisses it.
     */
    public void loadStationTrains(String station) {
        loadingDialog = new ProgressDialog(AllTrainOnStationActivity.this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading");
        loadingDialog.show();
        RetrofitIntance.getRetrofitNewApi()
                .create(RetrofitInterfaceNew.class)
                .getAllTrainOnStation(HomeActivity.getRailApiKey2(), station)
                .enqueue(new Callback<AllTrainOnStationBean>() {
                    @Override
                    public void onResponse(Call<AllTrainOnStationBean> call, Response<AllTrainOnStationBean> response) {
                        System.out.println( "--->" + response.raw().request().url());
                        // A null body, such as from an HTTP error status, only closes the dialog
                        // and shows no message.
                        if(response.body() != null){
                            String respCode = response.body().getResponseCode();
                            // The response code is text, and any value other than "200" shows the
                            // not-found message.
                            switch (respCode) {
                                case "200":
                                    loadingDialog.dismiss();
                                    AllTrainOnStationActivity.this.allTrainsBean = response.body();
                                    AllTrainOnStationActivity.this.trains = allTrainsBean.getTrains();
                                    // A "200" response without a train list is still reported as
                                    // not found.
                                    if (AllTrainOnStationActivity.this.trains == null) {
                                        HomeActivity.showMessageDialog(AllTrainOnStationActivity.this, "Data could not be found.");
                                    } else {
                                        // setting up search layout visibilty
                                        searchLayout.setVisibility(View.VISIBLE);
                                        // The adapter wraps the fetched list and reports item
                                        // clicks back to this activity through onItemClick.
                                        trainsAdapter = new AllTrainOnStationAdapterJSON(trains);
                                        trainsAdapter.itemListener = AllTrainOnStationActivity.this;
                                        LinearLayoutManager layoutManager = new  LinearLayoutManager(AllTrainOnStationActivity.this.getApplicationContext());
                                        allTrainsRecyclerView.setLayoutManager(layoutManager);
                                        allTrainsRecyclerView.setItemAnimator(new DefaultItemAnimator());
                                        allTrainsRecyclerView.setEnabled(false);
                                        allTrainsRecyclerView.setAdapter(trainsAdapter);
                                    }
                                    break;
                                default:
                                    HomeActivity.showMessageDialog(AllTrainOnStationActivity.this, "Data could not be found.");
                                    loadingDialog.dismiss();
                                    break;
                            }

                        } else {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<AllTrainOnStationBean> call, Throwable t) {
                        // A network failure closes the dialog silently and leaves any earlier list
                        // on screen.
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Static but needs a loaded instance; it keeps each train whose name contains the query
     * case-insensitively or whose number contains the lowercased query, so "12" keeps train 12951,
     * and an empty query keeps every train.
     */
    public static void filterTrains(AllTrainOnStationActivity allTrainOnStationActivity, String filteredString) {
        List<TrainsItem> filterList = new ArrayList<>();
        for (TrainsItem train : allTrainOnStationActivity.allTrainsBean.getTrains()) {
            String trainNo = train.getTrainNo();
            String trainName = train.getTrainName();
            if (trainName.toLowerCase().contains(filteredString.toLowerCase()) || trainNo.contains(filteredString.toLowerCase())) {
                filterList.add(train);
            }
        }
        final AllTrainOnStationAdapterJSON adapter = allTrainOnStationActivity.trainsAdapter;
        // Replacing adapter.trains also changes the list that onItemClick reads positions from.
        adapter.trains = filterList;
        adapter.notifyDataSetChanged();
        allTrainOnStationActivity.trainsAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch anywhere hides the keyboard, and returning super's result leaves touch
        // handling otherwise unchanged.
        HomeActivity.hideKeyboard(this);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the adapter's current, possibly filtered list; an empty train
        // number opens nothing, and the number is passed under the "stationCode" key.
        if (!trainsAdapter.trains.get(position).getTrainNo().equals("")) {
            Intent i = new Intent(getApplicationContext(), TrainRouteEnquiryActivity.class);
            i.putExtra("stationCode", trainsAdapter.trains.get(position).getTrainNo());
            startActivity(i);
        }
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer, so only a second press leaves the screen.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            // When online, the ad dialog shows for 1500 ms, then the app returns to the main
            // screen, shows the interstitial and closes the dialog; when offline it leaves at once
            // with no ad.
            if (HomeActivity.isNetworkAvailable(this)) {
                adProgressDialog.show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        HomeActivity.exitToMainActivity(AllTrainOnStationActivity.this);
                        MyApplication.showInterstitial();
                        adProgressDialog.dismiss();
                    }
                }, 1500);
            } else {
                HomeActivity.exitToMainActivity(this);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
