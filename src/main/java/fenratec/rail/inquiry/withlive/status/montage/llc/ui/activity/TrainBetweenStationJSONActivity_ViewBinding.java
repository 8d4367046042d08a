/*
 * Connects two views of TrainBetweenStationJSONActivity, the results list and the date text, from
 * a root view, and releases them again. The constructor looks each one up by id and fails if it is
 * missing or has the wrong type; unbind sets both to null once.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class TrainBetweenStationJSONActivity_ViewBinding implements Unbinder {
  public TrainBetweenStationJSONActivity target;

  public TrainBetweenStationJSONActivity_ViewBinding(TrainBetweenStationJSONActivity target,
      View source) {
    this.target = target;

    target.rv_trains_between_station = Utils.findRequiredViewAsType(source, R.id.rv_trains_between_station_json, "field 'rv_trains_between_station'", RecyclerView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainBetweenStationJSONActivity target = this.target;
    // A second call to unbind throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_trains_between_station = null;
    target.date = null;
  }
}
