/*
 * Supplies the drop-down rows for a PNR auto-complete field from the list of PNRPOJO items given
 * at construction, each row showing one PNR number. Rows are inflated from pnr_list_item, and each
 * keeps a PnrViewHolder in its view tag so it can be reused. Tapping a row finds the input field
 * in the activity, writes that row's PNR into it, hides the keyboard and closes the drop-down.
 * Filtering is handed to a DatabaseRowsFilter built from the same activity and id.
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
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.pnr_pojo.PNRPOJO;

public class PnrAutoCompleteAdapter extends ArrayAdapter<PNRPOJO> {

    /**
     * Holds the row's PNR TextView so that a recycled row skips findViewById.
     */
    public static class PnrViewHolder {
        public TextView pnrNumber;
    }

    public PnrAutoCompleteAdapter(final Activity activity, final int layoutResourceId, final List<PNRPOJO> pnrs) {
        super(activity, layoutResourceId, pnrs);

        this.activity = activity;
        this.pnrs = pnrs;
        this.layoutResId = layoutResourceId;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public List<PNRPOJO> pnrs;

    public Activity activity;

    public int layoutResId;
    /**
     * This field is static, so all instances share one inflater, and each constructor call
     * replaces it with the inflater of the newest activity.
     */
    public static LayoutInflater inflater = null;
    public AutoCompleteTextView pnrInput;

    @Override
    public int getCount() {
        // Counts the constructor's list directly instead of using ArrayAdapter's own count.
        return pnrs.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        // A new filter is built on every call.
        return new DatabaseRowsFilter(activity, layoutResId);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PnrViewHolder holder;

        if (convertView == null) {

            // The row is inflated with a null parent, so layout params on the row's root are not
            // resolved against the list.
            convertView = inflater.inflate(R.layout.pnr_list_item, null);
            holder = new PnrViewHolder();
            holder.pnrNumber = (TextView) convertView.findViewById(R.id.pnrnoitem);
            convertView.setTag(holder);
        } else {
            holder = (PnrViewHolder) convertView.getTag();

        }

        final String pnr = pnrs.get(position).getPnr();

        holder.pnrNumber.setText(pnr);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the id passed to the constructor is also looked up as the input field's view id
                pnrInput = (AutoCompleteTextView) activity.findViewById(layoutResId);

                String value = pnrs.get(position).getPnr();

                // A null PNR becomes an empty string, so setText always gets a non-null value.
                if (value == null) {
                    value = "";
                }

                pnrInput.setText(value);

                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                // The keyboard is hidden through the window token of whichever view in the
                // activity currently has focus.
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);

                // The drop-down is closed after the text is set, so the suggestion list does not
                // stay open over the filled field.
                pnrInput.dismissDropDown();


            }
        });

        return convertView;
    }


}
