/*
 * Lets the user pick a train from suggestions drawn from a local timetable database, then requests
 * its seat data over HTTP. Every edit to the input refreshes the suggestions and copies the raw
 * text into the static `selectedTrain`. The fetch button checks the network, requires that text to
 * contain " - ", takes the part before the first dash as the train number, and passes the
 * asynchronous result to a SeatsResponseCallback built with this activity. `onCreate` sets the
 * static `currentActivity`, `liveStatusButton`, `searchHelper` and `selectedTrain`, so they are
 * reachable without an instance. It also shows a banner ad and a navigation drawer, and delays the
 * exit on back press to show an interstitial ad.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dbupdate.HomeActivity;
import app.timetable.TimetableDatabase;
import app.train.listener.StationAutoCompleteAdapter;
import app.rail.listeners.SeatsResponseCallback;
import app.rail.listeners.TrainSeatsCheckListener;

import butterknife.ButterKnife;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.android.material.navigation.NavigationView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import common.shared.view.support.ViewInflater;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jsoup.nodes.Document;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.interfaces.RetrofitInterface;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@SuppressLint({"StaticFieldLeak"})
public class TrainSeatsCheckActivity extends AppCompatActivity {
    // Set to the newest instance in `onCreate`, so it refers to whichever instance was created
    // last.
    public static Activity currentActivity;
    public static Button liveStatusButton;
    public StationAutoCompleteAdapter autoCompleteAdapter;
    public ImageView clearButton;
    public Document htmlDocument;
    public TextView fromToText;
    public AdView mAdView;
    public ProgressDialog mAdShowDialog;
    public RecyclerView menuRecyclerView;
    public AutoCompleteTextView pnrNumberInput;
    public TextView quotaText;
    public RelativeLayout seatAvailabilityLayout;
    public ProgressDialog loadingDialog;
    public FrameLayout adContainer;
    public TableLayout seatsTable;
    // Recreated in each `onCreate`, bound to that activity; the text watcher uses it for every
    // suggestion lookup.
    public static TimetableDatabase searchHelper;
    // An empty string means no train is chosen. It holds whatever is typed, so it only becomes a
    // valid train once it contains " - ", the check made before fetching.
    public static String selectedTrain = "";
    public List<HashMap<String, String>> suggestions;
    // Set back to true on every text change; the suggestion refresh in `afterTextChanged` runs
    // only while it is true.
    public boolean suggestionsEnabled = true;
    // Cleared together with the table's views whenever input is cleared or a new fetch starts, so
    // old rows never mix with new ones.
    public List<HashMap<Integer, String>> seatRows = new ArrayList();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_train_seats_check);
        // Must come after `setContentView`, because binding looks views up in the inflated layout.
        ButterKnife.bind(this);
        this.mAdShowDialog = new ProgressDialog(this);
        this.mAdShowDialog.setMessage("Show Ads...");
        MobileAds.initialize(this, new TrainSeatsCheckListener(this));
        this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        this.mAdView = new AdView(this);
        this.mAdView.setAdUnitId(getString(R.string.Banner));
        // `attachAdView` places the banner into the container and returns the request builder that
        // the next lines finish.
        AdRequest.Builder adRequestBuilder = ViewInflater.attachAdView(this.adContainer, this.mAdView);
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();
        DisplayMetrics displayMetrics = ViewInflater.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // The adaptive banner needs its width in dp, which is pixels divided by density. For
        // example, 1080 px at density 2.625 gives 411.43, which the cast truncates to 411.
        this.mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density)));
        this.mAdView.loadAd(adRequest);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // Brings the toolbar's drawer icon into line with the drawer's current open or closed
        // state.
        mDrawerToggle.syncState();
        currentActivity = this;
        // Flag 1024 is `FLAG_FULLSCREEN`, which hides the status bar for this window.
        getWindow().setFlags(1024, 1024);
        searchHelper = new TimetableDatabase(this);
        // The static field outlives earlier instances, so it is reset here and a previous screen's
        // choice is not carried over.
        selectedTrain = "";
        this.suggestions = new ArrayList();
        this.pnrNumberInput = findViewById(R.id.pnrnumber);
        this.clearButton = findViewById(R.id.src_clear);
        liveStatusButton = findViewById(R.id.getlivestatus);
        this.menuRecyclerView = findViewById(R.id.rv_item_menu);
        this.seatsTable = findViewById(R.id.tableLayout);
        this.fromToText = findViewById(R.id.tv_fromto);
        this.quotaText = findViewById(R.id.tv_quota);
        this.seatAvailabilityLayout = findViewById(R.id.rl_seat_availabity);
        // Value 8 is `View.GONE`. The results area stays hidden until seat data is shown.
        this.seatAvailabilityLayout.setVisibility(8);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        this.menuRecyclerView.setLayoutManager(linearLayoutManager);
        this.menuRecyclerView.setItemAnimator(new DefaultItemAnimator());
        this.menuRecyclerView.setAdapter(new DrawerMenuItemAdapter(this));
        this.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the text watcher. It sets `selectedTrain` to "" and
                // hides the clear button, because the text length is then 0.
                TrainSeatsCheckActivity.this.pnrNumberInput.setText("");
                TrainSeatsCheckActivity.this.seatRows.clear();
                TrainSeatsCheckActivity.this.seatsTable.removeAllViews();
                TrainSeatsCheckActivity.this.seatAvailabilityLayout.setVisibility(8);
            }
        });


        this.pnrNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                TrainSeatsCheckActivity.this.suggestionsEnabled = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TrainSeatsCheckActivity.this.suggestionsEnabled) {
                    // The list is emptied, then replaced outright by the search result a few lines
                    // below.
                    TrainSeatsCheckActivity.this.suggestions.clear();
                    TrainSeatsCheckActivity.selectedTrain = "";
                    if (editable.length() != 0) {
                        TrainSeatsCheckActivity.this.clearButton.setVisibility(0);
                        // For example, typing "123" stores "123", which the fetch button rejects.
                        // Only a picked suggestion such as "12345 - Name" passes its " - " check.
                        TrainSeatsCheckActivity.selectedTrain = TrainSeatsCheckActivity.this.pnrNumberInput.getText().toString();
                    } else {
                        TrainSeatsCheckActivity.this.clearButton.setVisibility(8);
                    }
                    // Single quotes, double quotes and percent signs are removed before searching,
                    // so "12'3%" is searched as "123".
                    String replace = editable.toString().replace("'", "").replace("\"", "").replace("%", "");
                    TrainSeatsCheckActivity.this.suggestions = TrainSeatsCheckActivity.searchHelper.searchTrains(replace);
                    TrainSeatsCheckActivity trainSeatsCheckActivity = TrainSeatsCheckActivity.this;
                    // A fresh adapter is built over the new list on every change and then
                    // installed on the input.
                    trainSeatsCheckActivity.autoCompleteAdapter = new StationAutoCompleteAdapter(trainSeatsCheckActivity, R.id.pnrnumber, trainSeatsCheckActivity.suggestions, "src", true, 2);
                    TrainSeatsCheckActivity.this.pnrNumberInput.setAdapter(TrainSeatsCheckActivity.this.autoCompleteAdapter);
                    TrainSeatsCheckActivity.this.autoCompleteAdapter.notifyDataSetChanged();
                }
            }
        });
        liveStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trainSelection;
                // Old results are hidden and cleared before any check runs, so a failed attempt
                // also leaves the table empty.
                TrainSeatsCheckActivity.this.seatAvailabilityLayout.setVisibility(8);
                TrainSeatsCheckActivity.this.seatRows.clear();
                TrainSeatsCheckActivity.this.seatsTable.removeAllViews();
                if (HomeActivity.isNetworkAvailable(TrainSeatsCheckActivity.this.getApplicationContext())) {
                    if (!TrainSeatsCheckActivity.selectedTrain.equals("")) {
                        // For "12345 - Name", `indexOf("-")` is 6, `substring(0, 6)` is "12345 ",
                        // and `trim` gives "12345".
                        if (TrainSeatsCheckActivity.selectedTrain.contains(" - ")) {
                            TrainSeatsCheckActivity trainSeatsCheckActivity = TrainSeatsCheckActivity.this;
                            String str = TrainSeatsCheckActivity.selectedTrain;
                            // The train number is the text before the first dash
                            String substring = str.substring(0, str.indexOf("-")).trim();
                            // The dialog is kept in a public field of the activity that is passed
                            // to the callback. It cannot be cancelled, and nothing in this method
                            // dismisses it.
                            trainSeatsCheckActivity.loadingDialog = new ProgressDialog(trainSeatsCheckActivity);
                            trainSeatsCheckActivity.loadingDialog.setCancelable(false);
                            trainSeatsCheckActivity.loadingDialog.setMessage("Loading");
                            trainSeatsCheckActivity.loadingDialog.show();
                            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                            // Logs the full request and response bodies of this call.
                            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                            clientBuilder.addInterceptor(loggingInterceptor);
                            OkHttpClient client = clientBuilder.build();
                            // The scalars converter yields the response body as a plain String.
                            // `enqueue` runs the request off the main thread, and Retrofit
                            // delivers the result to the callback on Android's main thread.
                            new Retrofit.Builder()
                                    .addConverterFactory(ScalarsConverterFactory.create())
                                    .baseUrl(getString(R.string.setting_seat_page_base)).client(client).build()
                                    .create(RetrofitInterface.class).getTrainSeatTrainMan(substring).enqueue(new SeatsResponseCallback(trainSeatsCheckActivity));
                            // Returns early on success so the error dialog at the end is skipped.
                            return;
                        }
                        // Reached when text was chosen but lacks " - ".
                        trainSelection = "Select Valid Train.";
                    } else {
                        trainSelection = "Please select train from list.";
                    }
                } else {
                    trainSelection = "No Internet Connection.";
                }
                // A single dialog reports whichever of the three failure messages was chosen
                // above.
                HomeActivity.showMessageDialog(TrainSeatsCheckActivity.this, trainSelection);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Every touch anywhere hides the soft keyboard before the event is dispatched normally.
        HomeActivity.hideKeyboard((Activity) this);
        return super.dispatchTouchEvent(motionEvent);
    }


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer takes priority: back only closes it and stays on this screen.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else if (HomeActivity.isNetworkAvailable(this)) {
            // With network, a progress dialog shows for 1500 ms. Then the app goes back to the
            // main screen, shows the interstitial and dismisses the dialog. Without network it
            // returns at once with no ad. Neither branch calls `super.onBackPressed`.
            this.mAdShowDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    HomeActivity.exitToMainActivity((Context) TrainSeatsCheckActivity.this);
                    MyApplication.showInterstitial();
                    TrainSeatsCheckActivity.this.mAdShowDialog.dismiss();
                }
            }, 1500L);
        } else {
            HomeActivity.exitToMainActivity((Context) this);
        }
    }

}
