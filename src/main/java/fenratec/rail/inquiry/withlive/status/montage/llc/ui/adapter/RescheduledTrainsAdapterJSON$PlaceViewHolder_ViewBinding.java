/*
 * Connects the four TextViews of a rescheduled-train row, for stations, delay, train and
 * date/time, to RescheduledTrainsAdapterJSON.PlaceViewHolder. The constructor fills the holder's
 * fields from the row view. unbind nulls the same four fields and then rejects any second call.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class RescheduledTrainsAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  private RescheduledTrainsAdapterJSON.PlaceViewHolder target;

  public RescheduledTrainsAdapterJSON$PlaceViewHolder_ViewBinding(RescheduledTrainsAdapterJSON.PlaceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not a TextView, so a
    // layout change that drops one of these ids fails here.
    target.txtREDstation = Utils.findRequiredViewAsType(source, R.id.txtREDstation, "field 'txtREDstation'", TextView.class);
    target.txtREDtime = Utils.findRequiredViewAsType(source, R.id.txtREDtime, "field 'txtREDtime'", TextView.class);
    target.txtREDtainname = Utils.findRequiredViewAsType(source, R.id.txtREDtainname, "field 'txtREDtainname'", TextView.class);
    target.txtREDdatetime = Utils.findRequiredViewAsType(source, R.id.txtREDdatetime, "field 'txtREDdatetime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RescheduledTrainsAdapterJSON.PlaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder reference before its fields is what makes a repeated unbind throw rather
    // than silently do nothing.
    this.target = null;

    target.txtREDstation = null;
    target.txtREDtime = null;
    target.txtREDtainname = null;
    target.txtREDdatetime = null;
  }
}
