/*
 * ButterKnife binding for the cancelled-train row holder. Its constructor looks up three required
 * TextViews by id in the row view, failing if one is missing or is not a TextView, and assigns
 * them to the holder's public fields. unbind releases nothing.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class CancelledTrainsAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  public CancelledTrainsAdapterJSON$PlaceViewHolder_ViewBinding(CancelledTrainsAdapterJSON.PlaceViewHolder target,
      View source) {
    target.txtCNLstation = Utils.findRequiredViewAsType(source, R.id.txtCNLstation, "field 'txtCNLstation'", TextView.class);
    target.txtCNLtime = Utils.findRequiredViewAsType(source, R.id.txtCNLtime, "field 'txtCNLtime'", TextView.class);
    target.txtCNLtainname = Utils.findRequiredViewAsType(source, R.id.txtCNLtainname, "field 'txtCNLtainname'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
