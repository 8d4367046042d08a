package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.support.ViewFinder;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

/**
 * Looks up all five text fields by id. The lookups are independent, so their order here does not
 * need to match the field order.
 */
public class DivertedTrainAdapter$PlaceViewHolder_ViewBinding implements Unbinder {
  public DivertedTrainAdapter$PlaceViewHolder_ViewBinding(DivertedTrainAdapter.PlaceViewHolder target,
      View source) {
    target.txtDivertedFromSationCode = ViewFinder.findRequiredViewAsType(source, R.id.txtDivertedFromSationCode, "field 'txtDivertedFromSationCode'", TextView.class);
    target.txtdivertedToStationCode = ViewFinder.findRequiredViewAsType(source, R.id.txtdivertedToStationCode, "field 'txtdivertedToStationCode'", TextView.class);
    target.txtToStationCode = ViewFinder.findRequiredViewAsType(source, R.id.txtToStationCode, "field 'txtToStationCode'", TextView.class);
    target.txtFromSationCode = ViewFinder.findRequiredViewAsType(source, R.id.txtFromSationCode, "field 'txtFromSationCode'", TextView.class);
    target.txtTrainName = ViewFinder.findRequiredViewAsType(source, R.id.txtTrainName, "field 'txtTrainName'", TextView.class);
  }

  /**
   * Nothing is cleared here, so the holder keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
