/*
 * Passes the "Station" value of the route row at the captured position to the adapter listener's
 * callTrainOnStationActivity.
 */
package app.train.listener;

import android.view.View;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.TrainRouteAdapter;

public class StationTrainsClickListener implements View.OnClickListener {

    public final int position;
    public final TrainRouteAdapter adapter;

    public StationTrainsClickListener(TrainRouteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.callTrainOnStationActivity(adapter.routeStations.get(position).get("Station"));
    }
}
