/*
 * Connects the station name, arrival, departure, PF and Dist TextViews and the iv_findStation
 * ImageView of a TrainRouteAdapter.PlaceViewHolder to a route row, and clears them on unbind.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class TrainRouteAdapter$PlaceViewHolder_ViewBinding implements Unbinder {
  private TrainRouteAdapter.PlaceViewHolder target;

  public TrainRouteAdapter$PlaceViewHolder_ViewBinding(TrainRouteAdapter.PlaceViewHolder target,
      View source) {
    this.target = target;

    // All six views are required: an absent id or a view of another type throws, naming the quoted
    // field.
    target.txtStationName = Utils.findRequiredViewAsType(source, R.id.txtStationName, "field 'txtStationName'", TextView.class
    );
    target.txtArrivalTime = Utils.findRequiredViewAsType(source, R.id.txtArrivalTime, "field 'txtArrivalTime'", TextView.class);
    target.txtDepartureTime = Utils.findRequiredViewAsType(source, R.id.txtDepartureTime, "field 'txtDepartureTime'", TextView.class);

    target.txtPF = Utils.findRequiredViewAsType(source, R.id.txtPF, "field 'txtPF'", TextView.class);
    target.txtDist = Utils.findRequiredViewAsType(source, R.id.txtDist, "field 'txtDist'", TextView.class);


    target.iv_findStation = Utils.findRequiredViewAsType(source, R.id.iv_findStation, "field 'iv_findStation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainRouteAdapter.PlaceViewHolder target = this.target;
    // unbind works once per instance; this.target is nulled next, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStationName = null;
    target.txtArrivalTime = null;
    target.txtDepartureTime = null;
    target.txtPF = null;
    target.txtDist = null;
    target.iv_findStation = null;
  }
}
