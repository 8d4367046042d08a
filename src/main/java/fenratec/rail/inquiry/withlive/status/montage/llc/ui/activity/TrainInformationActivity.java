/*
 * Lets the user pick a train from timetable suggestions stored on the device, then requests that
 * train's information from a remote API. onCreate wires the drawer, the side menu list and two
 * listeners. A text watcher refills the auto-complete suggestions from TimetableDatabase on each
 * edit and copies non-empty input into the static trainSearchText. A button listener validates
 * that text, cuts the train code from it and enqueues a Retrofit call whose response goes to
 * TrainInformationCallback. The result panel fm_train_info starts hidden, and the clear icon hides
 * it again.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.RetrofitIntance;
import app.timetable.TimetableDatabase;
import fenratec.rail.inquiry.withlive.status.montage.llc.interfaces.RetrofitInterfaceNew;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.traininformation.TrainInformationBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;
import app.train.listener.StationAutoCompleteAdapter;
import app.rail.listeners.TrainInformationCallback;
import app.dbupdate.HomeActivity;

public class TrainInformationActivity extends AppCompatActivity {

    /**
     * Static, so it can be reached without an activity reference; each run of onCreate reassigns
     * it.
     */
    public static Button liveStatusButton;
    /**
     * The text watcher writes this and the live status button reads it. Empty means the field is
     * blank; otherwise it holds the full input text, not just the train code.
     */
    public static String trainSearchText = "";
    /**
     * A new instance is created in each onCreate, and the text watcher queries it on every edit.
     */
    public static TimetableDatabase searchDatabase;
    /**
     * Points at the most recently created instance of this screen, set in onCreate.
     */
    public static Activity activeInstance;
    @BindView(R.id.fm_train_info)
    public FrameLayout fm_train_info;
    @BindView(R.id.txtTrainName)
    public TextView txtTrainName;
    @BindView(R.id.txtArrivalTime)
    public TextView txtArrivalTime;
    @BindView(R.id.txtDepartureTime)
    public TextView txtDepartureTime;
    @BindView(R.id.txtFromSationCode)
    public TextView txtFromSationCode;
    @BindView(R.id.txtToStationCode)
    public TextView txtToStationCode;
    /**
     * onTextChanged sets this to true on every edit, and afterTextChanged refreshes suggestions
     * only while it is true.
     */
    public boolean suggestionsEnabled = true;
    public StationAutoCompleteAdapter suggestionAdapter;
    /**
     * Each edit replaces this with the list searchTrains returns, after clearing the previous
     * list.
     */
    public List<HashMap<String, String>> searchResults;
    public RecyclerView menuRecyclerView;
    public AutoCompleteTextView pnrInput;
    public ImageView clearButton;
    /**
     * Emptied at the start of each online lookup, before the request is sent.
     */
    public ArrayList<HashMap<String, String>> resultItems;
    /**
     * Kept in a field so the dialog outlives the click listener that creates it. It is built
     * non-cancelable, so back or an outside tap cannot dismiss it.
     */
    public ProgressDialog progressDialog;
    public TrainInformationBean trainInfo;

    /**
     * When the first check passes, only the second drawer call runs and the screen stays open.
     * Otherwise MyApplication.showInterstitial runs before HomeActivity leaves the screen.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            MyApplication.showInterstitial();
            HomeActivity.exitToMainActivity(TrainInformationActivity.this);
        }
    }

    /**
     * ButterKnife.bind must come after setContentView, because it looks up the bound views in the
     * inflated layout; fm_train_info is used on the very next line.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_information);
        ButterKnife.bind(this);
        // The result panel starts hidden, and the clear button returns it to this state.
        fm_train_info.setVisibility(View.GONE);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();

        Intent i = getIntent();
        String selTrainCode=null;
        if (i.getStringExtra("stationCode") != null)
            selTrainCode = i.getStringExtra("stationCode");
        resultItems = new ArrayList<>();

        activeInstance = this;
        // The full-screen flag is applied to the window after the content view is set, which hides
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        searchDatabase = new TimetableDatabase(this);
        searchResults = new ArrayList<>();

        pnrInput = (AutoCompleteTextView) findViewById(R.id.pnrnumber);
        clearButton = (ImageView) findViewById(R.id.src_clear);
        liveStatusButton = (Button) findViewById(R.id.getlivestatus);

        menuRecyclerView = (RecyclerView) findViewById(R.id.rv_item_menu);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        menuRecyclerView.setLayoutManager(mLayoutManager);

        menuRecyclerView.setItemAnimator(new DefaultItemAnimator());
        DrawerMenuItemAdapter mAdapter = new DrawerMenuItemAdapter(this);
        menuRecyclerView.setAdapter(mAdapter);

        // Setting the text to empty also fires the text watcher, which sees length zero, resets
        // trainSearchText to empty and hides this clear button.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pnrInput.setText("");
                fm_train_info.setVisibility(View.GONE);

            }
        });


        pnrInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                suggestionsEnabled = true;
            }

            @Override
            public void afterTextChanged(Editable e) {

                // For the same edit, onTextChanged sets this flag just before this callback runs.
                if (suggestionsEnabled) {
                    searchResults.clear();
                    // Reset first so that an empty field leaves no old train text behind. For
                    // input such as 12345 - Some Express, the whole string is stored and parsed
                    // only when the button is pressed.
                    TrainInformationActivity.trainSearchText = "";
                    if (e.length() != 0) {
                        clearButton.setVisibility(View.VISIBLE);
                        TrainInformationActivity.trainSearchText = pnrInput.getText().toString();
                    } else {
                        clearButton.setVisibility(View.GONE);
                    }
                    // Quotes and '%' are stripped before the text is used as a search term
                    searchResults = searchDatabase.searchTrains(e.toString().replace("'", "").replace("\"", "").replace("%", ""));
                    // A new adapter is built around the fresh result list on every edit and
                    // swapped into the field. The search above runs even when the text is empty.
                    suggestionAdapter = new StationAutoCompleteAdapter(TrainInformationActivity.this, R.id.pnrnumber, searchResults, "src", true, 3);
                    pnrInput.setAdapter(suggestionAdapter);
                    suggestionAdapter.notifyDataSetChanged();
                }

            }
        });

        // Checks run in order: network, then a non-empty selection, then the ' - ' separator. Only
        // when all three pass is a progress dialog shown and the request enqueued.
        liveStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Activity act = TrainInformationActivity.this;
                // The keyboard is hidden on every tap, whether or not the lookup goes ahead.
                HomeActivity.hideKeyboard(act);

                if (HomeActivity.isNetworkAvailable(getApplicationContext())) {

                    resultItems.clear();


                    // Empty means the field is blank, either cleared or never typed in.
                    if (trainSearchText.equals(""))
                        HomeActivity.showMessageDialog(TrainInformationActivity.this, "Please select train from list");
                    else {
                        // Input without the ' - ' separator is rejected before any parsing.
                        if (!trainSearchText.contains(" - ")) {
                            HomeActivity.showMessageDialog(TrainInformationActivity.this, "Select valid train.");
                        } else {

                            // The code is everything before the first hyphen, trimmed. For '12345
                            // - Some Express', indexOf gives 6, the substring is '12345 ', and
                            // trimming gives '12345'. A hyphen inside the code part would cut the
                            // code shorter.
                            String trainCode = trainSearchText.substring(0, trainSearchText.indexOf("-")).trim();
                            progressDialog = new ProgressDialog(TrainInformationActivity.this);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Loading..");
                            progressDialog.show();
                            // enqueue returns at once; TrainInformationCallback receives the
                            // response later, with this activity passed to it.
                            RetrofitIntance.getRetrofitNewApi()
                                    .create(RetrofitInterfaceNew.class)
                                    .getTrainInformation(HomeActivity.getRailApiKey2(), trainCode)
                                    .enqueue(new TrainInformationCallback(TrainInformationActivity.this));

                        }

                    }
                } else {
                    HomeActivity.showMessageDialog(TrainInformationActivity.this, "No Internet Connection.");
                }
            }
        });


    }

    /**
     * Only forwards to the superclass; nothing is refreshed when the user returns to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();

    }


}
