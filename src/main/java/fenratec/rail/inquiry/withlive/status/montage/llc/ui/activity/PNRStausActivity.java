/*
 * Looks up the status of a ten-digit PNR. The user types a number or picks one from history, a
 * Retrofit call fetches the booking, and the reply fills a preview panel with the journey date,
 * chart status, class, route, train and a passenger list. Each PNR fetched with a "200" response
 * code is stored once in the local tblpnr table, which feeds the autocomplete suggestions on every
 * edit. Choosing a row in the history list, opened from the options menu, runs the same fetch. A
 * floating button saves the preview panel as a JPEG in the cache folder and passes it to a share
 * chooser.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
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

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.RetrofitIntance;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.pnr_pojo.PNRPOJO;
import app.timetable.TrainDbHelper;
import fenratec.rail.inquiry.withlive.status.montage.llc.interfaces.RetrofitInterfaceNew;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.pnrcheck.PNRCheckBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.PNRStatusHistoryAdapterJSON;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.PNRStatusItemAdapterJSON;
import app.train.listener.PnrAutoCompleteAdapter;
import app.rail.listeners.PnrStatusListener;
import app.dbupdate.HomeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the click listener of the history adapter, so tapping a history row comes back
 * here through selectPnrFromHistory.
 */
public class PNRStausActivity extends AppCompatActivity implements PNRStatusHistoryAdapterJSON.ItemClickListener {
    /**
     * Static, so every instance of this screen shares the last helper created in onCreate; it
     * supplies the autocomplete list and receives the history inserts.
     */
    public static TrainDbHelper dbHelper;
    public AdView adView;
    public FrameLayout adContainer;
    public List<PNRPOJO> pnrSuggestions;
    /**
     * Bound to the same view id as chartText, so both fields refer to one TextView.
     */
    public TextView chartStatus;
    public TextView chartText;
    public ImageView clearButton;
    public TextView classText;
    public TextView dayText;
    public TextView fromText;
    /**
     * A second helper on the same database, used only to build the history adapter and to read the
     * list when a history row is picked.
     */
    public TrainDbHelper historyHelper;
    public FrameLayout historyLayout;
    public RecyclerView historyList;
    public Button liveStatusButton;
    /**
     * Replaced by a new dialog before each request; the fetch callbacks dismiss whichever dialog
     * this field holds at that moment.
     */
    public ProgressDialog loadingDialog;
    public RecyclerView menuList;
    public TextView newDateText;
    public AutoCompleteTextView pnrAutoComplete;
    public TextView pnrNumberText;
    public EditText pnrInput;
    public RecyclerView passengerList;
    public FrameLayout previewLayout;
    /**
     * Created once in onCreate and reused on every online back press.
     */
    public ProgressDialog exitDialog;

    public MenuItem rateMenuItem;
    public ScrollView scrollView;
    public PnrAutoCompleteAdapter suggestionAdapter;
    public TextView trainText;

    /**
     * Wires the views, the ad banner, the drawer and the input listeners. No request is sent until
     * the user presses the live status button or picks a history entry.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pnrstaus);
        scrollView = findViewById(R.id.scrollViewPNR);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        MobileAds.initialize(this, new PnrStatusListener(PNRStausActivity.this));
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Banner));
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // adaptive banner sized to the screen width in dp
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // The adaptive banner takes its width in dp, so pixels are divided by density; for
        // example, 1080 px at density 2.75 gives 392 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        exitDialog = new ProgressDialog(this);
        exitDialog.setMessage("Show Ads...");

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

               // Shares only the preview panel, so pressing this before any status has loaded
               // captures whatever that panel currently shows.
               takeScreenshot(PNRStausActivity.this);
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        menuList = findViewById(R.id.rv_item_menu);
        previewLayout = findViewById(R.id.fmPNRPreview);
        historyLayout = findViewById(R.id.fm_HIstoryLayout);
        pnrNumberText = findViewById(R.id.txtPNRNO);
        trainText = findViewById(R.id.txtPNRTrain);
        chartText = findViewById(R.id.txtPNRchart);
        newDateText = findViewById(R.id.txtPnrNewDate);
        dayText = findViewById(R.id.txtPNRDay);
        fromText = findViewById(R.id.txtPNRfrom);
        classText = findViewById(R.id.txtPNRclass);
        chartStatus = findViewById(R.id.txtPNRchart);
        passengerList = findViewById(R.id.rv_pnr);
        historyList = findViewById(R.id.rv_history);
        pnrInput = findViewById(R.id.pnrNO);
        liveStatusButton = findViewById(R.id.getlivestatus);
        clearButton = findViewById(R.id.src_clear);
        pnrAutoComplete = findViewById(R.id.pnrnumber);
        pnrSuggestions = new ArrayList<>();
        dbHelper = new TrainDbHelper(this);
        historyHelper = new TrainDbHelper(this);
        LinearLayoutManager sideLayoutManager = new LinearLayoutManager(getApplicationContext());
        menuList.setLayoutManager(sideLayoutManager);
        menuList.setItemAnimator(new DefaultItemAnimator());
        DrawerMenuItemAdapter adapter2 = new DrawerMenuItemAdapter(this);
        menuList.setAdapter(adapter2);
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                pnrAutoComplete.setText("");
            }
        });

        // After every edit, resets the static selectedTrain in TrainRouteEnquiryActivity, toggles
        // the clear icon, and rebuilds the suggestion adapter from a fresh database read. Newly
        // stored PNRs therefore show up on the next keystroke.
        pnrAutoComplete.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                TrainRouteEnquiryActivity.selectedTrain = "";
                pnrSuggestions.clear();
                if (s.length() != 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
                // The list is replaced rather than refilled, so the clear() above only empties the
                // old list object.
                pnrSuggestions = dbHelper.getPnrList();
                suggestionAdapter = new PnrAutoCompleteAdapter(PNRStausActivity.this, R.id.pnrnumber, pnrSuggestions);
                pnrAutoComplete.setAdapter(suggestionAdapter);
                suggestionAdapter.notifyDataSetChanged();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Hides the keyboard and then checks three things in order: connectivity, an empty field,
        // and a length of exactly 10. An offline user sees the no-internet toast even when the
        // field is empty, and input such as "12345" (length 5) gets the "valid pnr" toast.
        liveStatusButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(liveStatusButton.getWindowToken(), 0);
                if (!HomeActivity.isNetworkAvailable(getApplicationContext())) {
                    HomeActivity.showToast(PNRStausActivity.this, "No Internet Connection.");
                } else if (pnrAutoComplete.getText().toString().equals("")) {
                    HomeActivity.showToast(PNRStausActivity.this, "Please enter pnr number");
                } else if (pnrAutoComplete.getText().toString().length() != 10) {
                    HomeActivity.showToast(PNRStausActivity.this, "Please enter valid pnr number");

                } else {
                    // Both panels are hidden while loading; onResponse shows the preview again
                    // only on success.
                    previewLayout.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.GONE);
                    loadingDialog = new ProgressDialog(PNRStausActivity.this);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setMessage("Loading");
                    loadingDialog.show();
                    fetchPnrStatus(pnrAutoComplete.getText().toString());
                }
            }
        });

    }

    /**
     * Wraps the image in a content URI from FileProvider. The authority string must match a
     * provider declared in the manifest, or getUriForFile throws. The intent also carries a text
     * extra with the store page and is sent through a chooser titled "Share".
     */
    public final void shareFile(File file) {

        Intent intentShareFile = new Intent();
        intentShareFile.setAction("android.intent.action.SEND");
        intentShareFile.setType("image/*");
        Uri uri = Uri.fromFile(file);
        File file1 = new File(String.valueOf(file));
        Uri uri1 = FileProvider.getUriForFile(PNRStausActivity.this, "fenratec.rail.inquiry.withlive.status.montage.llc.fileprovider", file1);
        intentShareFile.putExtra("android.intent.extra.STREAM", uri1);
        intentShareFile.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=fenratec.rail.inquiry.withlive.status.montage.llc");
        startActivity(Intent.createChooser(intentShareFile, "Share"));
    }

    /**
     * Called by the history adapter with the tapped row's position. The list is read again from
     * the database and indexed by that position, so position must be within its size or get()
     * throws. The PNR is copied into the input field before the fetch so that it matches the
     * query.
     */
    @Override
    public void selectPnrFromHistory(View v, int position) {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading");
        loadingDialog.show();
        List<PNRPOJO> pnrjsons = historyHelper.getPnrList();
        pnrAutoComplete.setText(pnrjsons.get(position).getPnr());
        fetchPnrStatus(pnrjsons.get(position).getPnr());
    }

    /**
     * Callers must create and show loadingDialog first, because both callbacks dismiss it. The
     * request sends the API key from HomeActivity with the number, and enqueue runs
     * asynchronously, delivering its callbacks on the main thread as Retrofit does on Android.
     */
    public void fetchPnrStatus(String pnrnumber) {
        RetrofitInterfaceNew service = RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class);
        Call<PNRCheckBean> call = service.getPNRCheck(HomeActivity.getRailApiKey2(), pnrnumber);
        call.enqueue(new Callback<PNRCheckBean>() {
            public void onResponse(Call<PNRCheckBean> call, Response<PNRCheckBean> response) {
                loadingDialog.dismiss();
                // A missing body shows "No Data Available."; a body whose response code is not
                // "200" shows "Data could not be found.".
                if (response.body() != null) {
                    String responeCode = response.body().getResponseCode();
                    // Marker for the response code match: it becomes 0 only when the code equals
                    // "200", and any other value sends control past the success branch to the
                    // not-found toast.
                    char c = 65535;
                    if (responeCode.hashCode() == 49586 && responeCode.equals("200")) {
                        c = 0;
                    }
                    if (c == 0) {
                        PNRCheckBean pnrCheckBean = response.body();
                        if (pnrCheckBean != null) {
                            previewLayout.setVisibility(View.VISIBLE);
                            historyLayout.setVisibility(View.GONE);
                            String pnrNumber = pnrCheckBean.getPnrNumber();
                            String trainName = pnrCheckBean.getTrainName();
                            String journeyDate = pnrCheckBean.getJourneyDate();
                            // Opens the writable database on the helper before either insert below
                            // uses it.
                            dbHelper.database = dbHelper.getWritableDatabase();
                            List<PNRPOJO> savedPnrs = dbHelper.getPnrList();
                            ArrayList<String> savedNumbers = new ArrayList<>();
                            // remember the PNR in the history unless it is already stored
                            if (savedPnrs.size() != 0) {
                                for (int i = 0; i < savedPnrs.size(); i++) {
                                    savedNumbers.add(savedPnrs.get(i).getPnr());
                                }
                                if (!savedNumbers.contains(pnrNumber)) {
                                    ContentValues values = new ContentValues();
                                    values.put("PnrNo", pnrNumber);
                                    values.put("TrainName", trainName);
                                    values.put("DateOfJourney", journeyDate);
                                    if (dbHelper.database.insert("tblpnr", null, values) != -1L) {
                                        Log.d("inserted sidemenu", "sucessfully inserted");
                                    } else {
                                        Log.d("insert sidemenu error", "Error ! ");
                                    }
                                }
                            } else {
                                ContentValues values = new ContentValues();
                                values.put("PnrNo", pnrNumber);
                                values.put("TrainName", trainName);
                                values.put("DateOfJourney", journeyDate);
                                if (dbHelper.database.insert("tblpnr", null, values) != -1L) {
                                    Log.d("inserted sidemenu", "sucessfully inserted");
                                } else {
                                    Log.d("insert sidemenu error", "Error ! ");
                                }
                            }
                            // The journey date is taken as three parts split on "-", in the order
                            // day, month number and year. The day text shows the first part, and
                            // the second line shows the short month name followed by the year.
                            String[] arr_Date = pnrCheckBean.getJourneyDate().split("-");
                            String newArrDate = arr_Date[0];
                            String newArrMonth = arr_Date[1];
                            String newArrYear = arr_Date[2];
                            final String[] months = new DateFormatSymbols().getShortMonths();
                            // A month part of 12 is above 11 and takes months[11], the twelfth
                            // short name; a month of 3 takes months[2], the third. Names come from
                            // the default locale.
                            if (Integer.parseInt(newArrMonth) < 0 || Integer.parseInt(newArrMonth) > 11) {
                                newArrMonth = months[11];
                            } else {
                                newArrMonth = months[Integer.parseInt(newArrMonth) - 1];

                            }
                            Date date = null;
                            // The parse result sets the calendar used to look up a weekday name,
                            // and getWeekdays() is indexed directly by DAY_OF_WEEK.
                            SimpleDateFormat sdf = new SimpleDateFormat("DD-MM-yyyy");
                            String newTime1 = pnrCheckBean.getJourneyDate();

                            try {
                                date = sdf.parse(newTime1);

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);

                            Integer dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                            final String dayOfTheWeek = new DateFormatSymbols().getWeekdays()[dayOfWeek];

                            dayText.setText(newArrDate);
                            newDateText.setText(newArrMonth + " " + newArrYear);
                            // Only the exact string "YES" counts as prepared; any other value,
                            // including "yes", shows not prepared.
                            if (pnrCheckBean.getChatPrepared().equals("YES")) {
                                chartStatus.setText("Chart Status - Chart Prepared");
                            } else {
                                chartStatus.setText("Chart Status - Chart Not Prepared");
                            }
                            classText.setText(new StringBuilder("Class - ").append(pnrCheckBean.getJourneyClass()).toString());
                            fromText.setText(pnrCheckBean.getFrom() + " -> " + pnrCheckBean.getTo());
                            trainText.setText(pnrCheckBean.getTrainName() + " [" + pnrCheckBean.getTrainNumber() + "]");
                            pnrNumberText.setText(new StringBuilder("PNR - ").append(pnrCheckBean.getPnrNumber()).toString());
                            PNRStatusItemAdapterJSON adapter3 = new PNRStatusItemAdapterJSON(pnrCheckBean.getPassangers());
                            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getApplicationContext());
                            passengerList.setLayoutManager(layoutManager2);
                            passengerList.setItemAnimator(new DefaultItemAnimator());
                            // The passenger list is rebuilt from a new adapter on each successful
                            // response, replacing the previous one.
                            passengerList.setEnabled(false);
                            passengerList.setAdapter(adapter3);
                            // Returning here keeps the success path from reaching the not-found
                            // toast below.
                            return;
                        }
                    }
                    HomeActivity.showToast(PNRStausActivity.this, "Data could not be found.");
                } else {
                    HomeActivity.showToast(PNRStausActivity.this, "No Data Available.");
                }
            }

            // On a network or conversion failure only the dialog is closed; the panels stay hidden
            // and no message is shown.
            public void onFailure(Call<PNRCheckBean> call, Throwable t) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Hides the keyboard on every touch anywhere in the window, before the event reaches any view.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        HomeActivity.hideKeyboard(this);
        return super.dispatchTouchEvent(event);
    }

    /**
     * An open drawer is closed first. When online, the reused exit dialog shows for 1500 ms, then
     * the app exits to the main screen and MyApplication.showInterstitial runs. When offline, the
     * app exits at once.
     */
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen((int) GravityCompat.START)) {
            drawer.closeDrawer((int) GravityCompat.START);
        } else if (HomeActivity.isNetworkAvailable(this)) {
            exitDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    HomeActivity.exitToMainActivity(PNRStausActivity.this);
                    MyApplication.showInterstitial();
                    exitDialog.dismiss();
                }
            }, 1500);
        } else {
            HomeActivity.exitToMainActivity(this);
        }


    }

    /**
     * The shared train_main menu includes a rate item that this screen hides.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.train_main, menu);
        rateMenuItem = menu.findItem(R.id.action_rate);
        rateMenuItem.setVisible(false);
        return true;
    }

    /**
     * The history item swaps the preview panel for the history list and builds a new adapter on
     * each selection, so the list reflects rows inserted since the last time. Every item, history
     * or not, is still passed to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_history) {
            historyLayout.setVisibility(View.VISIBLE);
            previewLayout.setVisibility(View.GONE);
            PNRStatusHistoryAdapterJSON adapter4 = new PNRStatusHistoryAdapterJSON(PNRStausActivity.this, historyHelper, this);
            LinearLayoutManager layoutManager3 = new LinearLayoutManager(getApplicationContext());
            historyList.setLayoutManager(layoutManager3);
            historyList.setItemAnimator(new DefaultItemAnimator());
            historyList.setEnabled(false);
            historyList.setAdapter(adapter4);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static, with the activity passed in, so it can reach previewLayout and shareFile. Any
     * Throwable raised while capturing, writing or sharing is caught and printed, so a failure
     * only means nothing is shared.
     */
    public static void takeScreenshot(PNRStausActivity activity) {
        Date now = new Date();
        CharSequence stamp = android.text.format.DateFormat.format("yyyy-MM-dd_hh:mm:ss", now);

        try {
            // hidden image file in the app's cache folder, named after the current date and time
            String mPath = activity.getCacheDir().toString() + "/." + stamp + ".jpg";

            // capture the PNR preview as a bitmap
            View v1 = activity.getWindow().getDecorView().getRootView();
            // The drawing cache is enabled just long enough to copy it; createBitmap makes an
            // independent copy, so turning the cache off afterwards leaves the bitmap intact.
            activity.previewLayout.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(activity.previewLayout.getDrawingCache());
            activity.previewLayout.setDrawingCacheEnabled(false);


            // The name starts with a dot and embeds the timestamp, which has second resolution, so
            // two captures within the same second write to the same path.
            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // Quality 100 is the highest JPEG setting; the stream is flushed and closed before the
            // file is shared so that the whole image is on disk.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            activity.shareFile(imageFile);
        } catch (Throwable e) {
            // Several error may come out with file handling or OOM
            e.printStackTrace();
        }
    }
}
