/*
 * Connects the three TextViews of one passenger row, for serial number, booking status and current
 * status, to PNRStatusItemAdapterJSON.PlaceViewHolder. The constructor fills the holder's fields
 * from the row view. unbind nulls the same fields and then refuses a second call.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class PNRStatusItemAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  private PNRStatusItemAdapterJSON.PlaceViewHolder target;

  public PNRStatusItemAdapterJSON$PlaceViewHolder_ViewBinding(PNRStatusItemAdapterJSON.PlaceViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row or is not a TextView, so a
    // layout without any of these ids fails at binding time.
    target.txtpnrSRNO = Utils.findRequiredViewAsType(source, R.id.txtpnrSRNO, "field 'txtpnrSRNO'", TextView.class);
    target.txtPNRBStatus = Utils.findRequiredViewAsType(source, R.id.txtPNRBStatus, "field 'txtPNRBStatus'", TextView.class);
    target.txtPNRCStatus = Utils.findRequiredViewAsType(source, R.id.txtPNRCStatus, "field 'txtPNRCStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PNRStatusItemAdapterJSON.PlaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above and throw
    // IllegalStateException.
    this.target = null;

    target.txtpnrSRNO = null;
    target.txtPNRBStatus = null;
    target.txtPNRCStatus = null;
  }
}
