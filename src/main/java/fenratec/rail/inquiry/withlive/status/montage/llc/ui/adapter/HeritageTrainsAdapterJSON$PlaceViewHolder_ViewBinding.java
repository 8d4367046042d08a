/*
 * ButterKnife binding for the heritage-train row holder. ButterKnife.bind locates this class from
 * the holder's class name plus _ViewBinding and runs the constructor, which looks up twelve
 * required TextViews by id. Five hold the train name, times and endpoint codes, and seven are day
 * labels from Monday through Sunday. A lookup fails at once if its id is missing from the row
 * layout or is not a TextView, so a layout change must keep every id. unbind releases nothing.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class HeritageTrainsAdapterJSON$PlaceViewHolder_ViewBinding implements Unbinder {
  public HeritageTrainsAdapterJSON$PlaceViewHolder_ViewBinding(HeritageTrainsAdapterJSON.PlaceViewHolder target,
      View source) {
    target.txtTrainName = Utils.findRequiredViewAsType(source, R.id.txtTrainName, "field 'txtTrainName'", TextView.class);
    target.txtArrivalTime = Utils.findRequiredViewAsType(source, R.id.txtArrivalTime, "field 'txtArrivalTime'", TextView.class);
    target.txtDepartureTime = Utils.findRequiredViewAsType(source, R.id.txtDepartureTime, "field 'txtDepartureTime'", TextView.class);
    target.txtFromSationCode = Utils.findRequiredViewAsType(source, R.id.txtFromSationCode, "field 'txtFromSationCode'", TextView.class);
    target.txtToStationCode = Utils.findRequiredViewAsType(source, R.id.txtToStationCode, "field 'txtToStationCode'", TextView.class);
    // The adapter changes the text colour of these seven day labels on each row.
    target.txtMon = Utils.findRequiredViewAsType(source, R.id.txtMon, "field 'txtMon'", TextView.class);
    target.txtTue = Utils.findRequiredViewAsType(source, R.id.txtTue, "field 'txtTue'", TextView.class);
    target.txtWed = Utils.findRequiredViewAsType(source, R.id.txtWed, "field 'txtWed'", TextView.class);
    target.txtThu = Utils.findRequiredViewAsType(source, R.id.txtThu, "field 'txtThu'", TextView.class);
    target.txtFri = Utils.findRequiredViewAsType(source, R.id.txtFri, "field 'txtFri'", TextView.class);
    target.txtSat = Utils.findRequiredViewAsType(source, R.id.txtSat, "field 'txtSat'", TextView.class);
    target.txtSun = Utils.findRequiredViewAsType(source, R.id.txtSun, "field 'txtSun'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
