/*
 * Adapter for a station AutoCompleteTextView whose rows are maps read with the keys "station" and
 * "id". Each row shows its "station" value. Tapping a row writes that value into the text view
 * found by textViewId in the activity, hides the keyboard and closes the dropdown. The mode field
 * picks extra work on tap: modes 9, 2 and 1 also hide the keyboard through static views of the
 * live status, seat check or fare check screens, and mode 1 also refills the fare screen's source
 * station spinner and opens it. Filtering is handed to DatabaseRowsFilter.
 */
package app.train.listener;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainFareCheckActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainLiveStatusActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainSeatsCheckActivity;

public class StationAutoCompleteAdapter extends ArrayAdapter<HashMap<String, String>> {

    /**
     * Static, so each new adapter replaces the inflater that every instance uses; getView relies
     * on a constructor having run first.
     */
    public static LayoutInflater inflater = null;
    public List<HashMap<String, String>> stations;
    public Activity activity;
    public AutoCompleteTextView autoCompleteView;
    public int textViewId;
    /**
     * textViewResourceId goes to the ArrayAdapter superclass and is also the view id looked up in
     * the activity on each tap; status and reallyFill are not stored.
     */
    public StationAutoCompleteAdapter(Activity a, int textViewResourceId, List<HashMap<String, String>> arrayList, String status, boolean reallyFill, int mode) {
        super(a, textViewResourceId, arrayList);
        this.activity = a;
        this.stations = arrayList;
        this.textViewId = textViewResourceId;
        this.mode = mode;

        inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public static class StationViewHolder {

        public TextView nameView;

    }

    @Override
    public int getCount() {
        // Counts the stations field directly, so assigning a new list to it changes the count the
        // dropdown sees.
        return stations.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Mode 3, and any value without a branch, adds no extra work on tap; the constructor always
     * overwrites this default.
     */
    public int mode = 0;

    @Override
    public Filter getFilter() {
        // A new filter is created on each call, built from the activity and the text view id
        // rather than from this adapter's list.
        return new DatabaseRowsFilter(activity, textViewId);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        StationViewHolder holder;
        // A recycled row keeps its StationViewHolder in its tag, so only new rows are inflated and
        // searched for station_name.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.autocomplete_list_item, null);

            holder = new StationViewHolder();
            holder.nameView = vi.findViewById(R.id.station_name);
            vi.setTag(holder);

        } else {
            holder = (StationViewHolder) vi.getTag();
        }

        holder.nameView.setText(stations.get(position).get("station"));
        vi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                autoCompleteView = activity.findViewById(textViewId);
                String stationId = stations.get(position).get("id");
                String stationName = stations.get(position).get("station");
                // A row without a "station" key writes an empty string rather than null.
                if (stationName == null)
                    stationName = "";
                autoCompleteView.setText(stationName);
                if (mode == 3) {
                    // nothing extra to hide in this mode
                } else if (mode == 9) {
                    InputMethodManager imm = (InputMethodManager) TrainLiveStatusActivity.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(TrainLiveStatusActivity.serach_train.getWindowToken(), 9);
                } else if (mode == 2) {
                    InputMethodManager imm = (InputMethodManager) TrainSeatsCheckActivity.currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(TrainSeatsCheckActivity.liveStatusButton.getWindowToken(), 0);
                } else if (mode == 1) {
                    InputMethodManager imm = (InputMethodManager) TrainFareCheckActivity.currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(TrainFareCheckActivity.liveStatusButton.getWindowToken(), 1);
                    TrainFareCheckActivity.sourceStations.clear();

                    // The station code is the text before the first hyphen, trimmed, so "ABC -
                    // Sample Stn" gives "ABC". The old list is cleared before reassignment, so any
                    // other holder of that list sees it empty.
                    TrainFareCheckActivity.sourceStations = TrainFareCheckActivity.stationLookup.getStationOptions(null, stationName.substring(0, stationName.indexOf("-")).trim());
                    TrainFareCheckActivity.sourceAdapter = new ArrayAdapter<>(TrainFareCheckActivity.currentActivity, android.R.layout.simple_spinner_dropdown_item, TrainFareCheckActivity.sourceStations);
                    TrainFareCheckActivity.sourceSpinner.setAdapter(TrainFareCheckActivity.sourceAdapter);
                    TrainFareCheckActivity.sourceAdapter.notifyDataSetChanged();

                    // Opens the refilled spinner so a source station can be picked right away.
                    TrainFareCheckActivity.sourceSpinner.performClick();
                }


                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Runs in every mode and hides the keyboard from whichever view in the activity
                // currently has focus.
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);

                // Closing the dropdown after setText keeps the list from staying open over the
                // chosen value.
                autoCompleteView.dismissDropDown();

            }
        });
        return vi;
    }
}
