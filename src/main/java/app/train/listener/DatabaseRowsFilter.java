/*
 * Filter whose background step returns empty results and whose UI-thread step reads the count from
 * an AutoCompleteTextView found by id.
 */
package app.train.listener;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;

/**
 * The filter of the suggestion adapters: their rows already come filtered from the database, so
 * they are shown as they are; the count is that of the field's current adapter.
 */
public class DatabaseRowsFilter extends Filter {

    public final Activity activity;
    public final int fieldId;

    public DatabaseRowsFilter(Activity activity, int fieldId) {
        this.activity = activity;
        this.fieldId = fieldId;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        return new FilterResults();
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Kept in publishResults, which Filter runs on the UI thread where views may be touched;
        // fieldId must name an AutoCompleteTextView that has an adapter.
        results.count = ((AutoCompleteTextView) activity.findViewById(fieldId)).getAdapter().getCount();
    }
}
