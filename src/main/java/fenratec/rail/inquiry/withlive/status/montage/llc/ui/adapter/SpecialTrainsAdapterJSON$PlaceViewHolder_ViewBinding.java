/*
 * Connects the fifteen TextViews of a special-train row to
 * SpecialTrainsAdapterJSON.PlaceViewHolder: eight text fields and seven weekday labels.
 * ButterKnife.bind in the holder's constructor creates this object, and the constructor fills
 * every field in one pass from the row view. unbind nulls the same fifteen fields and can succeed
 * only once.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class SpecialTrainsAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  private SpecialTrainsAdapterJSON.PlaceViewHolder target;

  public SpecialTrainsAdapterJSON$PlaceViewHolder_ViewBinding(SpecialTrainsAdapterJSON.PlaceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from special_trains_item or is not a TextView.
    // Adding a field to the holder therefore needs both a matching id in the layout and a line
    // here.
    target.txtTrainName = Utils.findRequiredViewAsType(source, R.id.txtTrainName, "field 'txtTrainName'", TextView.class);
    target.txtArrivalTime = Utils.findRequiredViewAsType(source, R.id.txtArrivalTime, "field 'txtArrivalTime'", TextView.class);
    target.txtDepartureTime = Utils.findRequiredViewAsType(source, R.id.txtDepartureTime, "field 'txtDepartureTime'", TextView.class);
    target.txtFromSationCode = Utils.findRequiredViewAsType(source, R.id.txtFromSationCode, "field 'txtFromSationCode'", TextView.class);
    target.txtToStationCode = Utils.findRequiredViewAsType(source, R.id.txtToStationCode, "field 'txtToStationCode'", TextView.class);
    target.txtTravelTime = Utils.findRequiredViewAsType(source, R.id.txtTravelTime, "field 'txtTravelTime'", TextView.class);
    target.txtValidFrom = Utils.findRequiredViewAsType(source, R.id.txtValidFrom, "field 'txtValidFrom'", TextView.class);
    target.txtValidTo = Utils.findRequiredViewAsType(source, R.id.txtValidTo, "field 'txtValidTo'", TextView.class);
    // These seven weekday labels are the views that SpecialTrainsAdapterJSON recolours by day
    // name.
    target.txtMon = Utils.findRequiredViewAsType(source, R.id.txtMon, "field 'txtMon'", TextView.class);
    target.txtTue = Utils.findRequiredViewAsType(source, R.id.txtTue, "field 'txtTue'", TextView.class);
    target.txtWed = Utils.findRequiredViewAsType(source, R.id.txtWed, "field 'txtWed'", TextView.class);
    target.txtThu = Utils.findRequiredViewAsType(source, R.id.txtThu, "field 'txtThu'", TextView.class);
    target.txtFri = Utils.findRequiredViewAsType(source, R.id.txtFri, "field 'txtFri'", TextView.class);
    target.txtSat = Utils.findRequiredViewAsType(source, R.id.txtSat, "field 'txtSat'", TextView.class);
    target.txtSun = Utils.findRequiredViewAsType(source, R.id.txtSun, "field 'txtSun'", TextView.class);
  }

  @CallSuper
  public void unbind() {
    SpecialTrainsAdapterJSON.PlaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means a second unbind stops at the null check instead of
    // clearing fields again.
    this.target = null;

    // Nulling every field lets the holder stop referencing the row's views; after this any use of
    // them in onBindViewHolder throws NullPointerException.
    target.txtTrainName = null;
    target.txtArrivalTime = null;
    target.txtDepartureTime = null;
    target.txtFromSationCode = null;
    target.txtToStationCode = null;
    target.txtTravelTime = null;
    target.txtValidFrom = null;
    target.txtValidTo = null;
    target.txtMon = null;
    target.txtTue = null;
    target.txtWed = null;
    target.txtThu = null;
    target.txtFri = null;
    target.txtSat = null;
    target.txtSun = null;
  }
}
