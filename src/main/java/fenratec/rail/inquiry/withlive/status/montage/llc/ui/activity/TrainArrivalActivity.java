/*
 * Shows trains arriving at a chosen station within the next two or four hours. The station field
 * suggests entries from a local timetable search and keeps the static selectedStation equal to its
 * text. Each button hides the keyboard, checks the network and that the field is not empty, then
 * calls loadTrainArrivals with "2" or "4"; that method requires a " - " in selectedStation, takes
 * the code before the first hyphen, and fills the arrival list from the API reply. Back closes the
 * drawer first, otherwise exits, with a short ad delay when online.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.RetrofitIntance;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.StationCodes;
import app.timetable.TimetableDatabase;
import fenratec.rail.inquiry.withlive.status.montage.llc.interfaces.RetrofitInterfaceNew;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.arrivaltrain.ArrivalTrainBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;
import app.train.listener.StationCodeAdapter;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.TrainArrivalAdapterJSON;
import app.dbupdate.HomeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainArrivalActivity extends AppCompatActivity {
	public ProgressDialog loadingDialog;
	public StationCodeAdapter stationAdapter;
	public AutoCompleteTextView stationInput;
	public RecyclerView menuRecycler, arrivalRecycler;
	public ImageView clearIcon;
	public List<StationCodes> stationList;
	public static TimetableDatabase stationSearcher;
	/**
	 * Static, shared with any other instance; "" when the field is empty, otherwise its full text,
	 * which loadTrainArrivals parses.
	 */
	public static String selectedStation = "";
	public Button nextTwoHoursButton, nextFourHoursButton;

	/**
	 * Created once in onCreate and reused on each back press that waits for an ad.
	 */
	public ProgressDialog adProgressDialog;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		HomeActivity.hideKeyboard(TrainArrivalActivity.this);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Online, the ad dialog shows and the exit runs 1500 ms later, followed by the interstitial
	 * and dismissing the dialog; offline, the screen exits at once with no ad.
	 */
	@Override
	public void onBackPressed() {
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			drawer.closeDrawer(GravityCompat.START);
		} else {
			if (HomeActivity.isNetworkAvailable(TrainArrivalActivity.this)) {
				adProgressDialog.show();
				new Handler().postDelayed(new Runnable() {
					public void run() {
						HomeActivity.exitToMainActivity(TrainArrivalActivity.this);
						MyApplication.showInterstitial();
						adProgressDialog.dismiss();
					}
				}, 1500);
			} else {
				HomeActivity.exitToMainActivity(TrainArrivalActivity.this);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_train_arrival_json);

		// The message is set once here; the dialog is only shown from onBackPressed.
		adProgressDialog = new ProgressDialog(this);
		adProgressDialog.setMessage("Show Ads...");

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		NavigationView navigationView = findViewById(R.id.nav_view);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		toggle.syncState();

		stationInput = findViewById(R.id.livestationname);
		menuRecycler = findViewById(R.id.rv_item_menu);
		arrivalRecycler = findViewById(R.id.rv_train_arrival);
		clearIcon = findViewById(R.id.src_clear);
		nextTwoHoursButton = findViewById(R.id.nextTwoHours);
		nextFourHoursButton = findViewById(R.id.nextFourHours);

		stationList = new ArrayList<>();
		// Static field replaced on each onCreate with a database bound to this activity.
		stationSearcher = new TimetableDatabase(TrainArrivalActivity.this);
		LinearLayoutManager layout_manager = new LinearLayoutManager(getApplicationContext());
		menuRecycler.setLayoutManager(layout_manager);
		menuRecycler.setItemAnimator(new DefaultItemAnimator());

		DrawerMenuItemAdapter adapter = new DrawerMenuItemAdapter(this);
		menuRecycler.setAdapter(adapter);
		// On typing a station
		stationInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			// Same flow as the station map screen: clear, update selectedStation, search with
			// quotes and percent signs removed, and attach a new adapter on every edit.
			@Override
			public void afterTextChanged(Editable s) {
				stationList.clear();
				selectedStation = "";
				if (s.length() != 0)
					selectedStation = stationInput.getText().toString();
				stationList = stationSearcher.searchStations(
						s.toString().replace("'", "").replace("\"", "").replace("%", ""));
				stationAdapter = new StationCodeAdapter(TrainArrivalActivity.this, R.id.livestationname,
						stationList, "src", true, 6);
				stationInput.setAdapter(stationAdapter);
				stationAdapter.notifyDataSetChanged();
			}
		});

		nextTwoHoursButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The keyboard is hidden before any check so the dialogs that follow are not
				// covered.
				InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(nextTwoHoursButton.getWindowToken(), 0);
				if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
					// The buttons only check that the field is non-empty. loadTrainArrivals
					// validates selectedStation instead.
					if (!stationInput.getText().toString().equals("")) {
						loadTrainArrivals("2");
					} else {
						HomeActivity.showMessageDialog(TrainArrivalActivity.this, "Please select station.");
					}
				} else {
					HomeActivity.showMessageDialog(TrainArrivalActivity.this, "No Internet Connection.");
				}
			}
		});

		nextFourHoursButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(nextFourHoursButton.getWindowToken(), 0);
				if (HomeActivity.isNetworkAvailable(getApplicationContext())) {
					if (!stationInput.getText().toString().equals("")) {
						// Same checks as the two-hour button, asking for four hours.
						loadTrainArrivals("4");
					} else {
						HomeActivity.showMessageDialog(TrainArrivalActivity.this, "Please enter station.");
					}
				} else {
					HomeActivity.showMessageDialog(TrainArrivalActivity.this, "No Internet Connection.");
				}
			}
		});
	}

	/**
	 * hours is passed as a string straight to the API, so the buttons send "2" or "4". The code is
	 * the text before the first hyphen, trimmed: "NDLS - New Delhi" gives "NDLS".
	 */
	public void loadTrainArrivals(String hours) {
		if (selectedStation.contains(" - ")) {
			String stationCode = selectedStation.contains(" - ") ? selectedStation.substring(
					0, selectedStation.indexOf("-")).trim() : selectedStation;
			// A new non-cancelable dialog for each request, closed in both onResponse and
			// onFailure.
			loadingDialog = new ProgressDialog(TrainArrivalActivity.this);
			loadingDialog.setCancelable(false);
			loadingDialog.setMessage("Loading");
			loadingDialog.show();
			RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class)
					.getTRainArrival(HomeActivity.getRailApiKey2(), stationCode, hours)
					.enqueue(new Callback<ArrivalTrainBean>() {
						@Override
						public void onResponse(Call<ArrivalTrainBean> call, Response<ArrivalTrainBean> response) {
							loadingDialog.dismiss();
							// A missing body shows "No Data Available."; a body whose code is
							// "200" fills the list, and any other code shows "Data could not be
							// found."
							if (response.body() != null) {
								switch (response.body().getResponseCode()) {
									case "200":
										ArrivalTrainBean data = response.body();
										// A new adapter and layout manager are set on each
										// successful reply, replacing the previous results.
										TrainArrivalAdapterJSON arrivalAdapter = new TrainArrivalAdapterJSON(data.getTrains(), TrainArrivalActivity.this);
										LinearLayoutManager layout_manager =
												new LinearLayoutManager(getApplicationContext());
										arrivalRecycler.setLayoutManager(layout_manager);
										arrivalRecycler.setItemAnimator(new DefaultItemAnimator());
										// The list is disabled after loading; it is only filled
										// with the reply data.
										arrivalRecycler.setEnabled(false);
										arrivalRecycler.setAdapter(arrivalAdapter);
										break;
									default:
										HomeActivity.showMessageDialog(TrainArrivalActivity.this, "Data could not be found.");
								}
							} else {
								HomeActivity.showMessageDialog(TrainArrivalActivity.this, "No Data Available.");
							}
						}

						@Override
						public void onFailure(Call<ArrivalTrainBean> call, Throwable t) {
							// A failed call only closes the dialog; no message is shown to the
							// user.
							loadingDialog.dismiss();
						}
					});
		} else {
			HomeActivity.showMessageDialog(TrainArrivalActivity.this, "Select valid station.");
		}
	}
}
