/*
 * Lets the user pick a train, fetches that train's route page over HTTP and shows each stop in a
 * list. onCreate sets up banner and interstitial ads, the navigation drawer and the search screen,
 * which starts by showing the route history read from TrainDbHelper. Typing refreshes suggestions
 * from TimetableDatabase and records the text in the static selectedTrain. The search button or a
 * history tap cuts the train number out of a "number - name" entry and passes it to
 * loadTrainRoute. loadTrainRoute parses the returned HTML with Jsoup into routeStations and swaps
 * the history views for the route views, and tapping a station opens AllTrainOnStationActivity.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.dbupdate.HomeActivity;
import app.train.listener.StationAutoCompleteAdapter;
import app.rail.listeners.TrainRouteEnquiryAdListener;
import app.rail.listeners.TrainRouteEnquiryListener;
import app.timetable.TimetableDatabase;
import app.timetable.TrainDbHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.interfaces.RetrofitInterface;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.TrainRouteAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class TrainRouteEnquiryActivity extends AppCompatActivity implements TrainRouteAdapter.RouteClickListener {

    public FrameLayout adContainer;
    public AdView bannerAdView;
    public InterstitialAd interstitialAd;
    public TrainDbHelper databaseHelper;
    public ArrayList<String> trainNames;
    public ArrayAdapter<String> trainListAdapter;

    @BindView(R.id.listViewRoute)
    public RecyclerView listViewRoute;
    @BindView(R.id.routeHeaderLayout)
    public LinearLayout routeHeaderLayout;
    public Document routeDocument;

    public ProgressDialog progressDialog;
    /**
     * Static handle to the most recently created instance, set in onCreate.
     */
    public static Activity currentActivity;
    public String initialTrainNumber;
    public List<HashMap<String, String>> suggestions;
    public ImageView clearButton;
    public static TimetableDatabase trainSearch;
    /**
     * Rows of the shown route, one map per station with keys Station, Arr, Dep, Dist and PF. It is
     * cleared before each search and again at the start of each response.
     */
    public ArrayList<HashMap<String, String>> routeStations;
    public StationAutoCompleteAdapter suggestionAdapter;
    public AutoCompleteTextView trainInput;
    public ListView trainListView;
    public CardView historyCard;
    public RecyclerView rv_menu;

    public static Button searchButton;
    /**
     * Static, so it outlives an activity instance, and onCreate resets it to empty. It holds the
     * full input text after any non-empty edit and is empty whenever the input is empty.
     */
    public static String selectedTrain = "";

    /**
     * afterTextChanged refreshes suggestions only while this is true; onTextChanged sets it to
     * true right before each afterTextChanged call.
     */
    public boolean textWatcherEnabled = true;

    @Override
    public void onBackPressed() {
        // Back first closes an open navigation drawer. Only when the drawer is already closed does
        // it show the app-wide interstitial and leave through HomeActivity.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            MyApplication.showInterstitial();
            HomeActivity.exitToMainActivity(TrainRouteEnquiryActivity.this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on every touch anywhere in the activity, before the touch is dispatched normally,
        // so the soft keyboard hides on each tap.
        HomeActivity.hideKeyboard(TrainRouteEnquiryActivity.this);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_routr_enquiry);


        MobileAds.initialize(this, new TrainRouteEnquiryListener(this));

        adContainer = findViewById(R.id.ad_view_container);


        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.Banner));

        adContainer.addView(bannerAdView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Requests from the listed device are served as test ads. The request built here is used
        // only for the banner; the interstitial below builds its own plain request.
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();
        // Adaptive banner width in dp, taken from the screen width
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics display = new DisplayMetrics();
        defaultDisplay.getMetrics(display);
        // For example, a screen 1080 px wide at density 2.625 gives 411 dp, because the int cast
        // truncates the fraction.
        AdSize size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (display.widthPixels / display.density));
        bannerAdView.setAdSize(size);
        bannerAdView.loadAd(adRequest);


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new TrainRouteEnquiryAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Must follow setContentView. It fills listViewRoute and routeHeaderLayout, which the
        // clear button, the starting view state and the route callback all use.
        ButterKnife.bind(this);
        databaseHelper = new TrainDbHelper(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // The static fields are reassigned on every create, so they refer to the newest instance.
        TrainRouteEnquiryActivity.currentActivity = TrainRouteEnquiryActivity.this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trainSearch = new TimetableDatabase(this);
        suggestions = new ArrayList<>();
        routeStations = new ArrayList<>();
        // Reset here so that text left over from an earlier instance cannot pass the search
        // button's empty check.
        selectedTrain = "";

        trainInput = findViewById(R.id.pnrnumber);
        clearButton = findViewById(R.id.src_clear);
        searchButton = findViewById(R.id.getlivestatus);
        rv_menu = findViewById(R.id.rv_item_menu);
        trainListView = findViewById(R.id.listViewTrain);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_menu.setLayoutManager(linearLayoutManager);
        rv_menu.setItemAnimator(new DefaultItemAnimator());
        DrawerMenuItemAdapter drawerMenuItemAdapter = new DrawerMenuItemAdapter(TrainRouteEnquiryActivity.this);
        rv_menu.setAdapter(drawerMenuItemAdapter);

        historyCard = findViewById(R.id.cv_history);

        Intent intent = getIntent();
        // The extra named stationCode is used as a train number: the route loads at once and the
        // same text goes into the input. setText also fires the text watcher, so selectedTrain
        // becomes this text.
        if (intent.getStringExtra("stationCode") != null) {
            initialTrainNumber = intent.getStringExtra("stationCode");

            loadTrainRoute(initialTrainNumber);
            trainInput.setText(initialTrainNumber);
        }

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text also fires the watcher, which hides this button and empties
                // selectedTrain.
                trainInput.setText("");

                trainListView.setVisibility(View.VISIBLE);
                historyCard.setVisibility(View.VISIBLE);
                routeHeaderLayout.setVisibility(View.GONE);
                listViewRoute.setVisibility(View.GONE);

                // History is read again from the database so that trains added by earlier searches
                // appear.
                trainNames = databaseHelper.getRouteTrainNames();
                trainListAdapter = new ArrayAdapter<>(TrainRouteEnquiryActivity.this, R.layout.live_trainlist_item, android.R.id.text1, trainNames);
                trainListView.setAdapter(trainListAdapter);
            }
        });

        trainInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (textWatcherEnabled) {
                    // Suggestions are rebuilt from scratch on every edit, and a new adapter
                    // replaces the old one each time.
                    suggestions.clear();
                    selectedTrain = "";

                    if (editable.length() != 0) {
                        clearButton.setVisibility(View.VISIBLE);
                        selectedTrain = trainInput.getText().toString();
                    } else {
                        clearButton.setVisibility(View.GONE);
                    }

                    // Single quotes, double quotes and percent signs are removed before searching;
                    // for example, input 12'3%4 becomes 1234.
                    String clean = editable.toString().replace("'", "");
                    clean = clean.replace("\"", "");
                    clean = clean.replace("%", "");
                    suggestions = trainSearch.searchTrains(clean);
                    suggestionAdapter = new StationAutoCompleteAdapter(TrainRouteEnquiryActivity.this, R.id.pnrnumber, suggestions, "src", true, 3);
                    trainInput.setAdapter(suggestionAdapter);
                    suggestionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                textWatcherEnabled = true;
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.hideKeyboard(TrainRouteEnquiryActivity.this);
                // Connectivity is checked first, so taps while offline never touch the history
                // table or start a request.
                if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                    routeStations.clear();

                    if (selectedTrain.equals("")) {
                        HomeActivity.showMessageDialog(TrainRouteEnquiryActivity.this, "Please select train from list");
                    } else {
                        // Only text containing " - " counts as a chosen list entry; a plain typed
                        // number is rejected with a message.
                        if (selectedTrain.contains(" - ")) {

                            // Store the train in the route history unless it is already there
                            TrainDbHelper helper = databaseHelper;
                            String trainName = selectedTrain;
                            // Opens a writable handle on the helper's shared database field before
                            // the read and insert below.
                            helper.database = helper.getWritableDatabase();
                            ArrayList<String> savedTrains = helper.getRouteTrainNames();
                            ArrayList<String> history = new ArrayList<>();
                            if (savedTrains.size() != 0) {
                                history.addAll(savedTrains);
                            }
                            // Duplicates are found by exact string match, so "12345 - Express" and
                            // "12345 - express" are stored as separate rows.
                            if (!history.contains(trainName)) {
                                ContentValues values = new ContentValues();
                                values.put("TrainName", trainName);
                                String tag;
                                String message;
                                // SQLiteDatabase.insert returns -1 on failure, and the outcome is
                                // only logged.
                                if (helper.database.insert("tbltrainroute", null, values) != -1L) {
                                    tag = "inserted sidemenu";
                                    message = "sucessfully inserted";
                                } else {
                                    tag = "insert sidemenu error";
                                    message = "Error ! ";
                                }
                                Log.d(tag, message);
                            }

                            // Takes the text before the first hyphen and trims it; for example,
                            // "12345 - Express" yields "12345". The history insert runs before
                            // this request, so a train is saved even if loading the route fails
                            // later.
                            String trainNumber = selectedTrain.substring(0, selectedTrain.indexOf("-")).trim();
                            loadTrainRoute(trainNumber);
                        } else {
                            HomeActivity.showMessageDialog(TrainRouteEnquiryActivity.this, "Select valid train.");
                        }
                    }
                } else {
                    HomeActivity.showMessageDialog(TrainRouteEnquiryActivity.this, "No Internet Connection.");
                }
            }
        });

        // Starting state: the history list and card are shown, and the route header and list stay
        // hidden until a route loads.
        trainNames = databaseHelper.getRouteTrainNames();
        trainListAdapter = new ArrayAdapter<>(this, R.layout.live_trainlist_item, android.R.id.text1, trainNames);
        trainListView.setAdapter(trainListAdapter);
        trainListView.setVisibility(View.VISIBLE);
        historyCard.setVisibility(View.VISIBLE);
        routeHeaderLayout.setVisibility(View.GONE);
        listViewRoute.setVisibility(View.GONE);

        trainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The history row goes into the input as stored, which also updates selectedTrain
                // through the watcher. The part before its first hyphen becomes the train number.
                String train = trainListAdapter.getItem(i);
                if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                    trainInput.setText(train);
                    String trainNumber = train.substring(0, train.indexOf("-")).trim();

                    loadTrainRoute(trainNumber);
                } else {
                    HomeActivity.showMessageDialog(TrainRouteEnquiryActivity.this, "No Internet Connection.");
                }
            }
        });
    }


    /**
     * Shows a progress dialog that cannot be cancelled, requests the route page for train, and
     * fills the route list from the response asynchronously. Every call builds a new OkHttp client
     * and Retrofit instance, and the client logs whole request and response bodies.
     */
    public void loadTrainRoute(String train) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        progressDialog = new ProgressDialog(TrainRouteEnquiryActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading");
        progressDialog.show();

        OkHttpClient client = new OkHttpClient();
        OkHttpClient.Builder builder = client.newBuilder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(httpLoggingInterceptor);
        OkHttpClient httpClient = builder.build();
        // The scalars converter hands the page body back as a plain String for Jsoup; the base URL
        // comes from a string resource.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(getString(R.string.setting_route_page_base))
                .client(httpClient)
                .build();

        RetrofitInterface retroInterface = retrofit.create(RetrofitInterface.class);
        Call<String> call = retroInterface.getTrinRoute(train);

        // enqueue returns at once, and Retrofit on Android runs these callbacks on the main
        // thread, so they can touch views directly. Both callbacks dismiss the dialog because the
        // user cannot cancel it.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                // Retrofit gives a null body for non-2xx responses, and those land in the No Data
                // branch.
                if (response.body() != null) {
                    routeStations.clear();
                    trainListView.setVisibility(View.GONE);
                    historyCard.setVisibility(View.GONE);
                    routeHeaderLayout.setVisibility(View.VISIBLE);
                    listViewRoute.setVisibility(View.VISIBLE);
                    String htmlString = response.body();
                    routeDocument = Jsoup.parse(htmlString);
                    System.out.println(routeDocument);
                    // Matches only tables whose class attribute is exactly this string in this
                    // order; a table with the same classes in another order is skipped.
                    Elements tables = routeDocument.select("table[class=table zebra DataTable fixHeader]");
                    for (Element table : tables) {
                        // gt(0) skips the first row of each table, the header.
                        Elements list = table.select("tr:gt(0)");
                        for (Element item : list) {
                            HashMap<String, String> itemsList = new HashMap<>();
                            // Cell 0 is ignored, and cells 1 to 5 map to station, arrival,
                            // departure, distance and platform. Every data row needs at least six
                            // cells, or get throws.
                            Elements details = item.select("td");
                            itemsList.put("Station", details.get(1).text());
                            itemsList.put("Arr", details.get(2).text());
                            itemsList.put("Dep", details.get(3).text());
                            itemsList.put("Dist", details.get(4).text());
                            itemsList.put("PF", details.get(5).text());
                            routeStations.add(itemsList);
                        }
                        // This check sits inside the table loop, and routeStations is cleared only
                        // once per response. With several matching tables, the adapter is rebuilt
                        // after each one and shows all rows gathered so far.
                        if (routeStations.size() != 0) {
                            TrainRouteAdapter trainRouteAdapter = new TrainRouteAdapter(TrainRouteEnquiryActivity.this, routeStations, TrainRouteEnquiryActivity.this);
                            GridLayoutManager layoutManager = new GridLayoutManager(TrainRouteEnquiryActivity.this, 1);
                            listViewRoute.setLayoutManager(layoutManager);
                            listViewRoute.setItemAnimator(new DefaultItemAnimator());
                            listViewRoute.setAdapter(trainRouteAdapter);
                        } else {
                            routeHeaderLayout.setVisibility(View.GONE);
                            listViewRoute.setVisibility(View.GONE);
                            HomeActivity.showMessageDialog(TrainRouteEnquiryActivity.this, "Data could not be found.");
                        }
                    }
                } else {
                    HomeActivity.showMessageDialog(TrainRouteEnquiryActivity.this, "No Data Available.");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure the dialog closes and the views stay as they were; no message is
                // shown.
                progressDialog.dismiss();
            }
        });

    }

    @Override
    public void callTrainOnStationActivity(String station) {
        Intent intent = new Intent(getApplicationContext(), AllTrainOnStationActivity.class);
        intent.putExtra("stationName", station);
        startActivity(intent);
    }

}
