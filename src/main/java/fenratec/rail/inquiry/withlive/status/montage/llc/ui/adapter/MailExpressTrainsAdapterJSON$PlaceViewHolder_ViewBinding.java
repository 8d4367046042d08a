/*
 * Binding class for MailExpressTrainsAdapterJSON$PlaceViewHolder. Its constructor requires a
 * TextView with id txtTrainName in the source view but keeps it only in a local variable, and
 * unbind releases nothing.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class MailExpressTrainsAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  public MailExpressTrainsAdapterJSON$PlaceViewHolder_ViewBinding(MailExpressTrainsAdapterJSON$PlaceViewHolder target,
      View source) {
    TextView txtTrainName = Utils.findRequiredViewAsType(source, R.id.txtTrainName, "field 'txtTrainName'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
