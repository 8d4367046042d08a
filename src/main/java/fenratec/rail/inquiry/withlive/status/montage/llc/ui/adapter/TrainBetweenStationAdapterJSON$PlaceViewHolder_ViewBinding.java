/*
 * Connects the six TextViews and the ib_routeFind ImageButton of a
 * TrainBetweenStationAdapterJSON.PlaceViewHolder to the views of a source row, and lets unbind
 * drop them again. The holder's constructor calls ButterKnife.bind, which runs these lookups once
 * for each created row.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class TrainBetweenStationAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  private TrainBetweenStationAdapterJSON.PlaceViewHolder target;

  public TrainBetweenStationAdapterJSON$PlaceViewHolder_ViewBinding(
      TrainBetweenStationAdapterJSON.PlaceViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the quoted field name, so
    // the row layout must contain all seven ids.
    target.txtTrainName = Utils.findRequiredViewAsType(source, R.id.txtTrainName, "field 'txtTrainName'", TextView.class
    );
    target.txtArrivalTime = Utils.findRequiredViewAsType(source, R.id.txtArrivalTime, "field 'txtArrivalTime'", TextView.class);
    target.txtDepartureTime = Utils.findRequiredViewAsType(source, R.id.txtDepartureTime, "field 'txtDepartureTime'", TextView.class);
    target.txtFromSationCode = Utils.findRequiredViewAsType(source, R.id.txtFromSationCode, "field 'txtFromSationCode'", TextView.class);
    target.txtToStationCode = Utils.findRequiredViewAsType(source, R.id.txtToStationCode, "field 'txtToStationCode'", TextView.class);
    target.txtTravelTime = Utils.findRequiredViewAsType(source, R.id.txtTravelTime, "field 'txtTravelTime'", TextView.class);


    target.ib_routeFind = Utils.findRequiredViewAsType(source, R.id.ib_routeFind, "field 'ib_routeFind'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainBetweenStationAdapterJSON.PlaceViewHolder target = this.target;
    // Guards against a repeated unbind: the first call nulls this.target, so any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTrainName = null;
    target.txtArrivalTime = null;
    target.txtDepartureTime = null;
    target.txtFromSationCode = null;
    target.txtToStationCode = null;
    target.txtTravelTime = null;
    target.ib_routeFind = null;
  }
}
