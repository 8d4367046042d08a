/*
 * Adapter for a station AutoCompleteTextView backed by StationCodes beans. Each row shows "code -
 * name". Tapping a row writes that same text into the text view found by textViewId in the
 * activity, hides the keyboard from the focused view and closes the dropdown. Filtering is
 * delegated to a DatabaseRowsFilter built from the activity and the text view id.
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

import java.util.List;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.StationCodes;

public class StationCodeAdapter extends ArrayAdapter<StationCodes> {

    /**
     * Shared by every instance; each constructor replaces it with an inflater from its own
     * activity.
     */
    public static LayoutInflater inflater = null;
    public List<StationCodes> stations;
    public Activity activity;
    public AutoCompleteTextView autoCompleteView;
    public int textViewId;

    /**
     * Only the activity, list and view id are kept; status, reallyFill and mode are not stored.
     */
    public StationCodeAdapter(Activity a, int textViewResourceId, List<StationCodes> arrayList, String status, boolean reallyFill, int mode) {
        super(a, textViewResourceId, arrayList);
        this.activity = a;
        this.stations = arrayList;
        this.textViewId = textViewResourceId;

        inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public static class StationCodeViewHolder {

        public TextView nameView;

    }

    @Override
    public int getCount() {
        // Reads the stations field directly, so the dropdown's row count follows whatever list
        // that field holds.
        return stations.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        return new DatabaseRowsFilter(activity, textViewId);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        StationCodeViewHolder holder;
        // Only new rows are inflated; recycled ones reuse the holder kept in their tag.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.autocomplete_list_item, null);

            holder = new StationCodeViewHolder();
            holder.nameView = vi.findViewById(R.id.station_name);
            vi.setTag(holder);

        } else {
            holder = (StationCodeViewHolder) vi.getTag();
        }
        // Example: code "ABC" with name "Sample" shows "ABC - Sample".
        String stationValue = stations.get(position).getStationcode() + " - " + stations.get(position).getStationname();
        holder.nameView.setText(stationValue);
        vi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                autoCompleteView = activity.findViewById(textViewId);
                // Built the same way as the displayed text, so the field receives exactly what the
                // row shows.
                String stationName = stations.get(position).getStationcode() + " - " + stations.get(position).getStationname();
                if (stationName == null)
                    stationName = "";
                autoCompleteView.setText(stationName);

                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard from the view that has focus in the activity before closing
                // the suggestion list.
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                autoCompleteView.dismissDropDown();

            }
        });
        return vi;
    }
}
