/*
 * ButterKnife binding for the diverted-train row holder. Its constructor looks up five required
 * TextViews by id in the row view and assigns them to the holder's fields. It fails at once if any
 * id is missing or names a view that is not a TextView, and the lookup order has no effect. unbind
 * releases nothing and leaves the fields set.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class DivertedTrainAdapter$PlaceViewHolder_ViewBinding implements Unbinder {
  public DivertedTrainAdapter$PlaceViewHolder_ViewBinding(DivertedTrainAdapter.PlaceViewHolder target,
      View source) {
    target.txtDivertedFromSationCode = Utils.findRequiredViewAsType(source, R.id.txtDivertedFromSationCode, "field 'txtDivertedFromSationCode'", TextView.class);
    target.txtdivertedToStationCode = Utils.findRequiredViewAsType(source, R.id.txtdivertedToStationCode, "field 'txtdivertedToStationCode'", TextView.class);
    target.txtToStationCode = Utils.findRequiredViewAsType(source, R.id.txtToStationCode, "field 'txtToStationCode'", TextView.class);
    target.txtFromSationCode = Utils.findRequiredViewAsType(source, R.id.txtFromSationCode, "field 'txtFromSationCode'", TextView.class);
    target.txtTrainName = Utils.findRequiredViewAsType(source, R.id.txtTrainName, "field 'txtTrainName'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
