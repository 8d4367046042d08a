/*
 * Connects four TextViews and the iv_train_img ImageView of a
 * TrainCoashPositionAdapterJSON.PlaceViewHolder to their views in a coach row, and clears them
 * again on unbind.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class TrainCoashPositionAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  private TrainCoashPositionAdapterJSON.PlaceViewHolder target;

  public TrainCoashPositionAdapterJSON$PlaceViewHolder_ViewBinding(
      TrainCoashPositionAdapterJSON.PlaceViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if source has no view with that id or
    // the view is of another type.
    target.tv_serialNo = Utils.findRequiredViewAsType(source, R.id.tv_serialNo, "field 'tv_serialNo'", TextView.class
    );
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.iv_train_img = Utils.findRequiredViewAsType(source, R.id.iv_train_img, "field 'iv_train_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainCoashPositionAdapterJSON.PlaceViewHolder target = this.target;
    // unbind works only once: this.target is nulled right after this check, so calling it twice
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_serialNo = null;
    target.tv_code = null;
    target.tv_name = null;
    target.tv_number = null;
    target.iv_train_img = null;
  }
}
