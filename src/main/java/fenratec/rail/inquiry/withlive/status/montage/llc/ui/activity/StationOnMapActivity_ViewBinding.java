/*
 * Binds the menu list, the location button and the station field of StationOnMapActivity from a
 * source view into its public fields, and sets them back to null on unbind.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class StationOnMapActivity_ViewBinding implements Unbinder {
	public StationOnMapActivity target;

	public StationOnMapActivity_ViewBinding(StationOnMapActivity target, View source) {
		this.target = target;

		// Each lookup requires the view to exist with the given type; the quoted field name is
		// used in the error when it does not.
		target.rv_item_menu = Utils.findRequiredViewAsType(source, R.id.rv_item_menu,
				"field 'rv_item_menu'", RecyclerView.class);
		target.getLocationOnMap = Utils.findRequiredViewAsType(source, R.id.getLocationOnMap,
				"field 'getLocationOnMap'", Button.class);
		target.station_autoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.station_name,
				"field 'station_autoCompleteTextView'", AutoCompleteTextView.class);
	}

	@Override
	public void unbind() {
		StationOnMapActivity target = this.target;
		// Unbinding works only once: target is cleared below, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rv_item_menu = null;
		target.getLocationOnMap = null;
		target.station_autoCompleteTextView = null;
	}
}
