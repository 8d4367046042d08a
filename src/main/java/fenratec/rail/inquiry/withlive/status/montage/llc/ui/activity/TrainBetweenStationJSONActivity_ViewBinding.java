package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class TrainBetweenStationJSONActivity_ViewBinding implements Unbinder {
  public TrainBetweenStationJSONActivity target;

  public TrainBetweenStationJSONActivity_ViewBinding(TrainBetweenStationJSONActivity target,
      View source) {
    this.target = target;

    target.rv_trains_between_station = d.b.a.a(source, R.id.rv_trains_between_station_json, "field 'rv_trains_between_station'", RecyclerView.class);
    target.date = d.b.a.a(source, R.id.date, "field 'date'", TextView.class);
  }
}
