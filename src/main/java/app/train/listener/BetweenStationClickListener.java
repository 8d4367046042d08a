/*
 * Forwards a click on one row to the adapter's itemListener, passing the clicked view and the row
 * position captured when this listener was built.
 */
package app.train.listener;

import android.view.View;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.TrainBetweenStationAdapterJSON;

public class BetweenStationClickListener implements View.OnClickListener {

    public final int position;
    public final TrainBetweenStationAdapterJSON adapter;

    public BetweenStationClickListener(TrainBetweenStationAdapterJSON adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemListener.onItemClick(view, position);
    }
}
