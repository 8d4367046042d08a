/*
 * Forwards a click on a history row to the adapter listener's selectPnrFromHistory, with the
 * clicked view and the row position fixed at construction.
 */
package app.train.listener;

import android.view.View;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.PNRStatusHistoryAdapterJSON;

public class HistoryItemClickListener implements View.OnClickListener {

    public final PNRStatusHistoryAdapterJSON adapter;
    public final int position;

    public HistoryItemClickListener(PNRStatusHistoryAdapterJSON adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.selectPnrFromHistory(view, position);
    }
}
