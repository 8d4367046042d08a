/*
 * Implements the ButterKnife Unbinder for TrainSeatAvailablityAdapterJSON$PlaceViewHolder. Its
 * constructor looks up the required txttrainname TextView in source, and unbind has no state to
 * release.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class TrainSeatAvailablityAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  public TrainSeatAvailablityAdapterJSON$PlaceViewHolder_ViewBinding(
      TrainSeatAvailablityAdapterJSON$PlaceViewHolder target, View source) {
    TextView txttrainname = Utils.findRequiredViewAsType(source, R.id.txttrainname, "field 'txttrainname'", TextView.class
    );
    throw null;
  }

  @Override
  public void unbind() {
  }
}
