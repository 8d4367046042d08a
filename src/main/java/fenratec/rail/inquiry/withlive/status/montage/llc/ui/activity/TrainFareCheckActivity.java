/*
 * Screen for checking a train's fare between two of its stations: typing into the train field
 * searches a local timetable database for suggestions, and choosing a source station loads the
 * matching destinations into the second spinner. The button checks connectivity and the
 * selections, then requests the fare page over Retrofit and parses two HTML tables with Jsoup into
 * two TableLayouts. Station lists, adapters, spinners and the chosen train text are static and are
 * reset in onCreate, by the clear icon and on each edit of the train field. The floating button
 * shares a JPEG capture of the fare area, and Back closes the drawer or leaves after a short ad
 * pause.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import app.timetable.TimetableDatabase;
import fenratec.rail.inquiry.withlive.status.montage.llc.interfaces.RetrofitInterface;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;
import app.train.listener.StationAutoCompleteAdapter;
import app.dbupdate.HomeActivity;
import app.rail.listeners.TrainFareCheckListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Activity that holds all form state and wires every listener inside onCreate, so none of its
 * handlers work before onCreate has run.
 */
public class TrainFareCheckActivity extends AppCompatActivity {
    /**
     * Local timetable lookup used both for train suggestions and for the destination list of a
     * train and source; created fresh in each onCreate.
     */
    public static TimetableDatabase stationLookup;
    /**
     * Suggestion rows from the last train search; replaced by a new list on each search rather
     * than refilled.
     */
    public List<HashMap<String, String>> trainSuggestions;
    public StationAutoCompleteAdapter trainSuggestionAdapter;
    /**
     * Set to this activity in onCreate and used as the Context when the destination adapter is
     * rebuilt inside the spinner listener.
     */
    public static Activity currentActivity;
    public RecyclerView menuRecyclerView;
    /**
     * Static lists whose first entry is always a placeholder ("Select Source" or "Select
     * Destination") while they are reset here, so position 0 means nothing chosen.
     */
    public static List<String> sourceStations = new ArrayList<String>();
    public static List<String> destinationStations = new ArrayList<String>();
    /**
     * Each adapter wraps its list directly, so clearing or adding to the list changes what the
     * spinner shows once the adapter is set again.
     */
    public static ArrayAdapter<String> sourceAdapter, destinationAdapter;
    /**
     * Static so the source-spinner listener can read the selection through the class name; the
     * four spinners after the destination only pass their selected positions to the fare request.
     */
    public static Spinner sourceSpinner, destinationSpinner, adultSpinner, childSpinner, quotaSpinner, smaleSpinner;
    public AutoCompleteTextView trainNameInput;
    public TableLayout fareTable, secondFareTable;
    public Document fareDocument;
    /**
     * Scratch rows for one parsed table at a time, each row mapping column index to cell text;
     * emptied before each request and between the two tables.
     */
    public List<HashMap<Integer, String>> fareRows = new ArrayList<HashMap<Integer, String>>();
    /**
     * Full text of the chosen train entry; only the part before the first hyphen is sent or
     * searched, and an empty value means no train is chosen.
     */
    public static String trainName = "";
    public ImageView clearImage;
    public ProgressDialog loadingDialog;
    public static Button liveStatusButton;
    public LinearLayout fareLayout;
    /**
     * Gate for the suggestion search in afterTextChanged; onTextChanged sets it to true on each
     * edit.
     */
    public boolean suggestionsEnabled = true;
    /**
     * Dialog shown during the 1.5 second pause before leaving the screen while online.
     */
    public ProgressDialog adDialog;
    public FrameLayout adContainer;
    public AdView adView;

    /**
     * Captures the fare area as an image, writes it as a JPEG at quality 100 to the app's cache
     * folder and passes the file to shareFile. Any failure along the way is caught and printed, and
     * nothing is shared in that case.
     */
    public static void shareScreenshot(TrainFareCheckActivity activity) {
        Date now = new Date();
        // Uses a 12-hour clock with no AM/PM marker, and the colons end up in the file name.
        CharSequence stamp = DateFormat.format("yyyy-MM-dd_hh:mm:ss", now);
        try {
            // hidden image file in the app's cache folder, named after the current date and time
            String mPath = activity.getCacheDir().toString() + "/" + "." + stamp + ".jpg";

            activity.fareLayout.setDrawingCacheEnabled(true);
            // The bitmap is made from the drawing cache while it is switched on; the cache is
            // switched off again right after.
            Bitmap bitmap = android.graphics.Bitmap.createBitmap(activity.fareLayout.getDrawingCache());

            activity.fareLayout.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            // Written in full and closed before shareFile runs, so the chooser never sees a partly
            // written file.
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            activity.shareFile(imageFile);
        } catch (Throwable e) {
            // Several error may come out with file handling
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fare_check);

        // Built here but only shown from onBackPressed.
        adDialog = new ProgressDialog(this);
        adDialog.setMessage("Show Ads...");

        // Starts the ads SDK with a listener bound to this screen before the banner request is
        // sent.
        MobileAds.initialize(this, new TrainFareCheckListener(this));
        adContainer = findViewById(R.id.ad_view_container);

        this.adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Banner));
        adContainer.addView(adView);
        AdRequest bannerRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Adaptive banner width in dp is the screen width in pixels divided by density; for
        // example 1080 px at density 2.75 gives 392 after the int cast.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(bannerRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures fareLayout as it is now, so sharing before any fare is loaded gives an
                // image of the empty area.
                shareScreenshot(TrainFareCheckActivity.this);
            }
        });

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        currentActivity = this;
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Static lists can still hold entries from an earlier instance, so they are emptied and
        // given their placeholders before the adapters are built.
        sourceStations.clear();
        destinationStations.clear();
        trainName = "";
        sourceStations.add("Select Source");
        destinationStations.add("Select Destination");
        sourceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,
                sourceStations);
        sourceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        destinationAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,
                destinationStations);
        destinationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stationLookup = new TimetableDatabase(this);
        trainSuggestions = new ArrayList<HashMap<String, String>>();


        trainNameInput = findViewById(R.id.pnrnumber);
        clearImage = findViewById(R.id.src_clear);
        liveStatusButton = findViewById(R.id.getlivestatus);
        sourceSpinner = findViewById(R.id.src);
        destinationSpinner = findViewById(R.id.dst);
        adultSpinner = findViewById(R.id.adult);
        childSpinner = findViewById(R.id.child);
        quotaSpinner = findViewById(R.id.quota);
        smaleSpinner = findViewById(R.id.smale);
        fareTable = findViewById(R.id.tableLayout);
        secondFareTable = findViewById(R.id.tableLayout2);
        fareLayout = findViewById(R.id.linearLayoutFare);
        // Spinners start with one-item lists showing only the placeholders.
        sourceSpinner.setAdapter(sourceAdapter);
        destinationSpinner.setAdapter(destinationAdapter);
        menuRecyclerView = findViewById(R.id.rv_item_menu);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        menuRecyclerView.setLayoutManager(mLayoutManager);
        menuRecyclerView.setItemAnimator(new DefaultItemAnimator());
        DrawerMenuItemAdapter drawerMenuItemAdapter = new DrawerMenuItemAdapter(this);
        menuRecyclerView.setAdapter(drawerMenuItemAdapter);

        clearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text also fires the TextWatcher, which clears trainName and runs a
                // search on the empty string.
                trainNameInput.setText("");
                sourceStations.clear();
                destinationStations.clear();

                sourceStations.add("Select Source");
                destinationStations.add("Select Destination");
                fareRows.clear();
                fareTable.removeAllViews();
                secondFareTable.removeAllViews();
                // Setting the adapter again redraws the spinner from the list just reset, since
                // the list was changed without notifying the adapter.
                sourceSpinner.setAdapter(sourceAdapter);
                destinationSpinner.setAdapter(destinationAdapter);
                // Same defaults as at startup: the second adult entry, the first entry of each
                // other spinner.
                adultSpinner.setSelection(1);
                childSpinner.setSelection(0);
                quotaSpinner.setSelection(0);
                smaleSpinner.setSelection(0);

            }
        });
        trainNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs before afterTextChanged for the same edit, so the flag is true when the
                // search step checks it.
                suggestionsEnabled = true;

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void afterTextChanged(Editable query) {


                if (suggestionsEnabled) {
                    trainSuggestions.clear();
                    trainName = "";
                    // A non-empty field counts as the chosen train even before a suggestion is
                    // picked; only an empty field clears trainName.
                    if (query.length() != 0) {
                        clearImage.setVisibility(View.VISIBLE);

                        trainName = trainNameInput.getText().toString();
                    } else {

                        clearImage.setVisibility(View.GONE);

                    }
                    // Quotes and percent signs are removed before the text goes to the database
                    // search, so, for example, "12'3%" is searched as "123".
                    trainSuggestions = stationLookup.searchTrains(query.toString().replace("'", "").replace("\"", "").replace("%", ""));
                    // A new adapter is built for each keystroke over the latest result list.
                    trainSuggestionAdapter = new StationAutoCompleteAdapter(TrainFareCheckActivity.this, R.id.pnrnumber, trainSuggestions, "src", true, 1);
                    trainNameInput.setAdapter(trainSuggestionAdapter);
                    trainSuggestionAdapter.notifyDataSetChanged();
                    // Any edit to the train field drops the station choices, since they belonged
                    // to the previous train.
                    sourceStations.clear();
                    destinationStations.clear();
                    sourceStations.add("Select Source");
                    destinationStations.add("Select Destination");
                    sourceSpinner.setAdapter(sourceAdapter);
                    destinationSpinner.setAdapter(destinationAdapter);
                }

            }
        });
        sourceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                try {
                    // Position 0 is the placeholder, so it only resets the destinations instead of
                    // looking them up.
                    if (i != 0) {
                        destinationStations.clear();
                        // The train number is the text before the first hyphen, trimmed: "12345 -
                        // Some Express" gives "12345". With no hyphen, substring throws, the catch
                        // below swallows it, and the destination list stays empty.
                        destinationStations = stationLookup.getStationOptions(TrainFareCheckActivity.sourceSpinner.getSelectedItem().toString(), trainName.substring(0, trainName.indexOf("-")).trim());
                        // The list and the adapter are replaced together, so later clear and add
                        // calls elsewhere act on the list this adapter shows.
                        destinationAdapter = new ArrayAdapter<String>(currentActivity, android.R.layout.simple_spinner_dropdown_item, destinationStations);
                        destinationSpinner.setAdapter(destinationAdapter);
                        // Opens the destination dropdown at once so the user picks it next.
                        destinationSpinner.performClick();
                    } else {
                        destinationStations.clear();
                        destinationStations.add("Select Destination");
                        destinationSpinner.setAdapter(destinationAdapter);
                    }

                } catch (Exception ignored) {
                    ignored.toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Startup defaults, matching what the clear icon restores.
        adultSpinner.setSelection(1);
        childSpinner.setSelection(0);
        quotaSpinner.setSelection(0);
        smaleSpinner.setSelection(0);

        liveStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no connection nothing is cleared or sent; only the message below is shown.
                if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
                    // Old results are removed before the checks, so a failed check also leaves the
                    // tables empty.
                    fareTable.removeAllViews();
                    secondFareTable.removeAllViews();
                    fareRows.clear();

                    // Checks run in order train, source, destination, and only the first missing
                    // one is reported.
                    if (trainName.equals("")) {
                        HomeActivity.showMessageDialog(TrainFareCheckActivity.this, "Please select train from list.");
                    } else if (sourceSpinner.getSelectedItemPosition() == 0) {
                        HomeActivity.showMessageDialog(TrainFareCheckActivity.this, "Please select source.");
                    } else if (destinationSpinner.getSelectedItemPosition() == 0) {
                        HomeActivity.showMessageDialog(TrainFareCheckActivity.this, "Please select destination.");
                    } else {
                        // Not cancelable, so the user waits until onResponse or onFailure
                        // dismisses it.
                        loadingDialog = new ProgressDialog(TrainFareCheckActivity.this);
                        loadingDialog.setCancelable(false);
                        loadingDialog.setMessage("Loading");
                        loadingDialog.show();

                        // A new client with body-level logging is built for each request.
                        OkHttpClient httpClient = new OkHttpClient();
                        OkHttpClient.Builder builder = httpClient.newBuilder();
                        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);


                        builder.addInterceptor(interceptor);
                        httpClient = builder.build();

                        // The scalars converter returns the response body as a plain String of
                        // HTML for Jsoup.
                        RetrofitInterface retrofitInterface = new Retrofit.Builder()
                                .addConverterFactory(ScalarsConverterFactory.create()).baseUrl(getString(R.string.setting_fare_page_base))
                                .client(httpClient)
                                .build()
                                .create(RetrofitInterface.class);

                        // Train, source and destination are each cut to the text before their
                        // first hyphen and trimmed; the other four are sent as spinner positions,
                        // not as the shown text.
                        retrofitInterface.getTrainFare(trainName.substring(0, trainName.indexOf("-")).trim(),
                                sourceSpinner.getSelectedItem().toString().substring(0, sourceSpinner.getSelectedItem().toString().indexOf("-")).trim(),
                                destinationSpinner.getSelectedItem().toString().substring(0, destinationSpinner.getSelectedItem().toString().indexOf("-")).trim(),
                                adultSpinner.getSelectedItemPosition(),
                                childSpinner.getSelectedItemPosition(),
                                quotaSpinner.getSelectedItemPosition(),
                                smaleSpinner.getSelectedItemPosition()).enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                // Dismissed first, so every response path, including the no-data
                                // ones, ends the loading state.
                                loadingDialog.dismiss();


                                // A null body, as with an error status, is reported the same way
                                // as a page without the tables.
                                if (response.body() != null) {
                                    String htmlSourceCode = response.body();
                                    fareDocument = Jsoup.parse(htmlSourceCode);

                                    // Both fare tables are found by this exact class string. The
                                    // first match fills fareTable and the second fills
                                    // secondFareTable; a page without two such tables shows the
                                    // no-data message.
                                    Elements table = fareDocument.select("table[class=tableSingleFare table table-bordered table-condensed]");
                                    if (table.size() < 2) {
                                        HomeActivity.showMessageDialog(TrainFareCheckActivity.this, "No Data Available.");
                                        return;
                                    }
                                    HashMap<Integer, String> singleRow = new HashMap<Integer, String>();
                                    // Rows come from the first matching table only; the second is
                                    // read later from a fresh select.
                                    Elements rows = table.get(0).select("tr");
                                    for (int i = 0; i < rows.size(); i++) {
                                        singleRow = new HashMap<Integer, String>();
                                        Elements cols;
                                        // The first row is read from its header cells and every
                                        // other row from its data cells, so a row using the other
                                        // tag comes out with no columns.
                                        if (i == 0) {
                                            cols = rows.get(i).select("th");
                                        } else {
                                            cols = rows.get(i).select("td");
                                        }

                                        for (int j = 0; j < cols.size(); j++) {
                                            // Keys run from 0 to the column count minus 1 with no
                                            // gaps, which the render loop relies on when it reads
                                            // get(j) for j below size().
                                            singleRow.put(j, cols.get(j).text());
                                        }

                                        fareRows.add(singleRow);
                                    }

                                    TableLayout.LayoutParams tableRowParams = new TableLayout.LayoutParams();
                                    // The black table and row backgrounds show through the 1 px
                                    // margins around each white cell, drawing the grid lines.
                                    fareTable.setBackgroundColor(Color.BLACK);
                                    TableRow.LayoutParams textParam = new TableRow.LayoutParams();
                                    textParam.setMargins(1, 1, 1, 1);
                                    // Equal weight makes the cells of a row share its width
                                    // evenly.
                                    textParam.weight = 1;

                                    for (int i = 0; i < fareRows.size(); i++) {
                                        TableRow tr = new TableRow(TrainFareCheckActivity.this);

                                        tr.setBackgroundColor(Color.BLACK);

                                        HashMap<Integer, String> currentRow = new HashMap<Integer, String>();
                                        currentRow = fareRows.get(i);

                                        // Each row draws only as many cells as it parsed, so rows
                                        // with fewer cells come out shorter.
                                        for (int j = 0; j < currentRow.size(); j++) {
                                            TextView txt = new TextView(TrainFareCheckActivity.this);
                                            txt.setBackgroundColor(Color.WHITE);

                                            txt.setPadding(4, 4, 4, 4);

                                            txt.setGravity(Gravity.CENTER);
                                            txt.setTextSize(16);
                                            int idvalue = Integer.parseInt(Integer.toString(i) + Integer.toString(j));


                                            // The first row and the first column get the accent
                                            // background with bold white text; all other cells
                                            // stay black on white.
                                            if (i == 0 || j == 0) {
                                                txt.setTextColor(Color.WHITE);
                                                txt.setBackgroundColor(getResources().getColor(R.color.colorDateText));
                                                txt.setTypeface(txt.getTypeface(), Typeface.BOLD);
                                            } else {
                                                txt.setTextColor(Color.BLACK);
                                            }

                                            txt.setText(currentRow.get(j));

                                            tr.addView(txt, textParam);

                                        }

                                        fareTable.addView(tr, tableRowParams);

                                    }
                                    // Emptied so the second table is built only from its own rows.
                                    fareRows.clear();


                                    // Same selector as above; the size check already ensured a
                                    // second match exists.
                                    Elements table1 = fareDocument.select("table[class=tableSingleFare table table-bordered table-condensed]");
                                    HashMap<Integer, String> singleRow2 = new HashMap<Integer, String>();
                                    Elements rows2 = table1.get(1).select("tr");
                                    for (int i = 0; i < rows2.size(); i++) {
                                        singleRow2 = new HashMap<Integer, String>();
                                        Elements cols2;
                                        if (i == 0) {
                                            cols2 = rows2.get(i).select("th");
                                        } else {
                                            cols2 = rows2.get(i).select("td");
                                        }

                                        for (int j = 0; j < cols2.size(); j++) {
                                            singleRow2.put(j, cols2.get(j).text());
                                        }

                                        fareRows.add(singleRow2);
                                    }

                                    TableLayout.LayoutParams tableRowParams1 = new TableLayout.LayoutParams();
                                    secondFareTable.setBackgroundColor(Color.BLACK);
                                    TableRow.LayoutParams textParam1 = new TableRow.LayoutParams();
                                    textParam1.setMargins(1, 1, 1, 1);
                                    textParam1.weight = 1;

                                    // Rendered with the same layout and styling as the first
                                    // table.
                                    for (int i1 = 0; i1 < fareRows.size(); i1++) {
                                        TableRow tr = new TableRow(TrainFareCheckActivity.this);

                                        tr.setBackgroundColor(Color.BLACK);

                                        HashMap<Integer, String> currentRow = new HashMap<Integer, String>();
                                        currentRow = fareRows.get(i1);

                                        for (int j1 = 0; j1 < currentRow.size(); j1++) {
                                            TextView txt = new TextView(TrainFareCheckActivity.this);
                                            txt.setBackgroundColor(Color.WHITE);

                                            txt.setPadding(4, 4, 4, 4);

                                            txt.setGravity(Gravity.CENTER);
                                            txt.setTextSize(16);
                                            int idvalue = Integer.parseInt(Integer.toString(i1) + Integer.toString(j1));


                                            if (i1 == 0 || j1 == 0) {
                                                txt.setTypeface(txt.getTypeface(), Typeface.BOLD);
                                                txt.setTextColor(Color.WHITE);
                                                txt.setBackgroundColor(getResources().getColor(R.color.colorDateText));
                                            } else {
                                                txt.setTextColor(Color.BLACK);
                                            }

                                            txt.setText(currentRow.get(j1));

                                            tr.addView(txt, textParam1);

                                        }

                                        secondFareTable.addView(tr, tableRowParams1);

                                    }
                                } else {
                                    // Shown when the body is null; a page without both tables gets
                                    // the same message above.
                                    HomeActivity.showMessageDialog(TrainFareCheckActivity.this, "No Data Available.");
                                }

                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                // On a network or conversion failure the dialog closes and the
                                // user gets no message.
                                loadingDialog.dismiss();
                            }
                        });


                    }
                } else {
                    HomeActivity.showMessageDialog(TrainFareCheckActivity.this, "No Internet Connection.");
                }
            }
        });


    }

    public final void shareFile(File imageFile) {
        // Sends one image, with the text extra added below.
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("image/*");

// Add data to the intent, the receiving app will decide what to do with it.
        Uri uri = Uri.fromFile(imageFile);
        File fileWithinMyDir = new File(String.valueOf(imageFile));
        // Builds a content URI through the FileProvider under the given authority, so the
        // receiving app can open the cache file.
        Uri imageUri = FileProvider.getUriForFile(this, "fenratec.rail.inquiry.withlive.status.montage.llc.fileprovider", fileWithinMyDir);

        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        // Text sent along with the image.
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=fenratec.rail.inquiry.withlive.status.montage.llc");

        // The chooser lets the user pick the app to send to each time.
        startActivity(Intent.createChooser(share, "Share"));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hides the keyboard on any touch, then passes the event on as usual so taps still reach
        // their views.
        HomeActivity.hideKeyboard(this);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer takes the Back press, and the screen stays.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            if (HomeActivity.isNetworkAvailable(this)) {
                adDialog.show();
                // After 1500 ms it leaves the screen, asks the app to show its interstitial and
                // closes the waiting dialog, in that order.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HomeActivity.exitToMainActivity(TrainFareCheckActivity.this);
                        MyApplication.showInterstitial();
                        adDialog.dismiss();

                    }
                }, 1500);

            } else {
                // Offline, it leaves at once with no ad step.
                HomeActivity.exitToMainActivity(this);
            }
        }
    }

    @Override
    public void onResume() {
        // Only the base behaviour; the form is not refreshed on return.
        super.onResume();
    }
}
