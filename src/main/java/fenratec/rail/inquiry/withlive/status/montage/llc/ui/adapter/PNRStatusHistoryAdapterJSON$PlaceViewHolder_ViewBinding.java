/*
 * Connects the three TextViews of one PNR history row to the public fields of
 * PNRStatusHistoryAdapterJSON.PlaceViewHolder, and later disconnects them. The constructor keeps
 * the holder and fills its date, number and train fields from the row view. unbind clears the same
 * holder and can succeed only once for each binding object.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class PNRStatusHistoryAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  private PNRStatusHistoryAdapterJSON.PlaceViewHolder target;

  public PNRStatusHistoryAdapterJSON$PlaceViewHolder_ViewBinding(PNRStatusHistoryAdapterJSON.PlaceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row view has no view with this id or that view is not a TextView,
    // so a layout missing any of the three ids fails here.
    target.txtPNRHistoryDate = Utils.findRequiredViewAsType(source, R.id.txtPNRHistoryDate, "field 'txtPNRHistoryDate'", TextView.class);
    target.txtPNRHistoryNumber = Utils.findRequiredViewAsType(source, R.id.txtPNRHistoryNumber, "field 'txtPNRHistoryNumber'", TextView.class);
    target.txtPNRHistoryTrain = Utils.findRequiredViewAsType(source, R.id.txtPNRHistoryTrain, "field 'txtPNRHistoryTrain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PNRStatusHistoryAdapterJSON.PlaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the fields are cleared, so a second unbind reaches
    // the null check above and throws.
    this.target = null;

    target.txtPNRHistoryDate = null;
    target.txtPNRHistoryNumber = null;
    target.txtPNRHistoryTrain = null;
  }
}
