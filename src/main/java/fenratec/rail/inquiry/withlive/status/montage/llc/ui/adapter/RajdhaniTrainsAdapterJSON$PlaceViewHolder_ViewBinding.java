/*
 * Binds the Rajdhani row holder to its row view. It keeps the holder and looks up the txtTrainName
 * TextView in the constructor. unbind drops the holder reference exactly once.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class RajdhaniTrainsAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  private RajdhaniTrainsAdapterJSON$PlaceViewHolder target;

  public RajdhaniTrainsAdapterJSON$PlaceViewHolder_ViewBinding(RajdhaniTrainsAdapterJSON$PlaceViewHolder target, View source) {
    this.target = target;

    // This throws if the row has no txtTrainName view or that view is not a TextView.
    TextView trainName = Utils.findRequiredViewAsType(source, R.id.txtTrainName, "field 'txtTrainName'", TextView.class);
    throw null;
  }

  @CallSuper
  public void unbind() {
    RajdhaniTrainsAdapterJSON$PlaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the reference is gone, so another unbind throws at the null check above.
    this.target = null;
  }
}
