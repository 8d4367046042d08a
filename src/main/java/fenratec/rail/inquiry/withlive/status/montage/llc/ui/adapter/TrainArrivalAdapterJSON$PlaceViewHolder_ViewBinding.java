/*
 * Connects each TextView field of a TrainArrivalAdapterJSON.PlaceViewHolder to its view in a row
 * and later releases those references through the ButterKnife Unbinder contract. The constructor
 * fills all six fields at once, and unbind clears them again; unbind may run only once per
 * instance.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class TrainArrivalAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  private TrainArrivalAdapterJSON.PlaceViewHolder target;

  public TrainArrivalAdapterJSON$PlaceViewHolder_ViewBinding(TrainArrivalAdapterJSON.PlaceViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when source has no view with that id or the view is not a
    // TextView, and the quoted string names the field in that failure.
    target.txtARLdepatime = Utils.findRequiredViewAsType(source, R.id.txtARLdepatime, "field 'txtARLdepatime'", TextView.class);
    target.txtARLdepdtime = Utils.findRequiredViewAsType(source, R.id.txtARLdepdtime, "field 'txtARLdepdtime'", TextView.class);
    target.txtARLatime = Utils.findRequiredViewAsType(source, R.id.txtARLatime, "field 'txtARLatime'", TextView.class);
    target.txtARLstime = Utils.findRequiredViewAsType(source, R.id.txtARLstime, "field 'txtARLstime'", TextView.class);
    target.txtARLdelay = Utils.findRequiredViewAsType(source, R.id.txtARLdelay, "field 'txtARLdelay'", TextView.class);
    target.txtARLtrainname = Utils.findRequiredViewAsType(source, R.id.txtARLtrainname, "field 'txtARLtrainname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainArrivalAdapterJSON.PlaceViewHolder target = this.target;
    // The first call nulls this.target right after this check, so a second unbind call finds null
    // here and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtARLdepatime = null;
    target.txtARLdepdtime = null;
    target.txtARLatime = null;
    target.txtARLstime = null;
    target.txtARLdelay = null;
    target.txtARLtrainname = null;
  }
}
