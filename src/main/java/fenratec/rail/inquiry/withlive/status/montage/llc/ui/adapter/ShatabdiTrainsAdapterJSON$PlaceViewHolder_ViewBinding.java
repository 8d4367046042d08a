/*
 * Connects the five TextViews of a Shatabdi train row, for name, arrival, departure and the two
 * station codes, to ShatabdiTrainsAdapterJSON.PlaceViewHolder. ButterKnife.bind in that holder's
 * constructor creates this object, which fills the fields at once. unbind later nulls the same
 * five fields and can run only once.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class ShatabdiTrainsAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  private ShatabdiTrainsAdapterJSON.PlaceViewHolder target;

  public ShatabdiTrainsAdapterJSON$PlaceViewHolder_ViewBinding(ShatabdiTrainsAdapterJSON.PlaceViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from
    // shatabdi_trains_item or the view is not a TextView, so the holder constructor fails instead
    // of leaving a null field.
    target.txtTrainName = Utils.findRequiredViewAsType(source, R.id.txtTrainName, "field 'txtTrainName'", TextView.class);
    target.txtArrivalTime = Utils.findRequiredViewAsType(source, R.id.txtArrivalTime, "field 'txtArrivalTime'", TextView.class);
    target.txtDepartureTime = Utils.findRequiredViewAsType(source, R.id.txtDepartureTime, "field 'txtDepartureTime'", TextView.class);
    target.txtFromSationCode = Utils.findRequiredViewAsType(source, R.id.txtFromSationCode, "field 'txtFromSationCode'", TextView.class);
    target.txtToStationCode = Utils.findRequiredViewAsType(source, R.id.txtToStationCode, "field 'txtToStationCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShatabdiTrainsAdapterJSON.PlaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so a second unbind finds null and throws
    // IllegalStateException.
    this.target = null;

    target.txtTrainName = null;
    target.txtArrivalTime = null;
    target.txtDepartureTime = null;
    target.txtFromSationCode = null;
    target.txtToStationCode = null;
  }
}
