package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import d.b.a;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class StationOnMapActivity_ViewBinding implements Unbinder {
	public StationOnMapActivity target;

	public StationOnMapActivity_ViewBinding(StationOnMapActivity target, View source) {
		this.target = target;

		target.rv_item_menu = a.a(source, R.id.rv_item_menu,
				"field 'rv_item_menu'", RecyclerView.class);
		target.getLocationOnMap = a.a(source, R.id.getLocationOnMap,
				"field 'getLocationOnMap'", Button.class);
		target.station_autoCompleteTextView = a.a(source, R.id.station_name,
				"field 'station_autoCompleteTextView'", AutoCompleteTextView.class);
	}
}
