/*
 * Opens SeatMapActivity when clicked and passes the row position as the "BurthImage" int extra.
 */
package app.train.listener;

import android.content.Intent;
import android.view.View;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.SeatMapActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.TrainEnquiryAdapter;

public class SeatMapClickListener implements View.OnClickListener {

    public final int position;
    public final TrainEnquiryAdapter adapter;

    public SeatMapClickListener(TrainEnquiryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The intent is built with the application context, but it is started from the adapter's
        // own context.
        Intent intent = new Intent(adapter.context.getApplicationContext(), SeatMapActivity.class);
        intent.putExtra("BurthImage", position);
        adapter.context.startActivity(intent);
    }
}
