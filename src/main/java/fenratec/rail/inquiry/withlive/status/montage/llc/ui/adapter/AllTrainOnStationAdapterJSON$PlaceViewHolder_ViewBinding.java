/*
 * ButterKnife binding for the station-trains row holder. ButterKnife.bind finds it by the holder's
 * class name plus _ViewBinding and calls this constructor, which fills five TextView fields by id.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class AllTrainOnStationAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  public AllTrainOnStationAdapterJSON$PlaceViewHolder_ViewBinding(AllTrainOnStationAdapterJSON.PlaceViewHolder target,
      View source) {
    // These are required lookups, so a missing id or a view that is not a TextView fails here
    // instead of leaving a null field.
    target.txtTrainName = Utils.findRequiredViewAsType(source, R.id.txtTrainName, "field 'txtTrainName'", TextView.class);
    target.txtArrivalTime = Utils.findRequiredViewAsType(source, R.id.txtArrivalTime, "field 'txtArrivalTime'", TextView.class);
    target.txtDepartureTime = Utils.findRequiredViewAsType(source, R.id.txtDepartureTime, "field 'txtDepartureTime'", TextView.class);
    target.txtFromSationCode = Utils.findRequiredViewAsType(source, R.id.txtFromSationCode, "field 'txtFromSationCode'", TextView.class);
    target.txtToStationCode = Utils.findRequiredViewAsType(source, R.id.txtToStationCode, "field 'txtToStationCode'", TextView.class);
  }

  /**
   * Nothing is released, so the holder's fields stay set.
   */
  @Override
  public void unbind() {
  }
}
