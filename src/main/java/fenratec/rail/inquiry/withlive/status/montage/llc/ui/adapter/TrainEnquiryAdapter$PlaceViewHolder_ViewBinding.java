/*
 * Connects the two TextViews txtburthname_s and txtburthname_f of a
 * TrainEnquiryAdapter.PlaceViewHolder to a row, and lets unbind clear them once.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class TrainEnquiryAdapter$PlaceViewHolder_ViewBinding implements Unbinder {
  private TrainEnquiryAdapter.PlaceViewHolder target;

  public TrainEnquiryAdapter$PlaceViewHolder_ViewBinding(TrainEnquiryAdapter.PlaceViewHolder target,
      View source) {
    this.target = target;

    // Both views are required; an absent id or a view of another type throws with the quoted field
    // name.
    target.txtburthname_s = Utils.findRequiredViewAsType(source, R.id.txtburthname_s, "field 'txtburthname_s'", TextView.class
    );
    target.txtburthname_f = Utils.findRequiredViewAsType(source, R.id.txtburthname_f, "field 'txtburthname_f'", TextView.class
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainEnquiryAdapter.PlaceViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtburthname_s = null;
    target.txtburthname_f = null;
  }
}
