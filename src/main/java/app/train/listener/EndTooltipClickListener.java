/*
 * Shows a tooltip, anchored at the end side of the clicked view, that names the last stop in the
 * adapter's stop list and its actual arrival time. The list is read when the click happens, so the
 * text follows whatever the adapter holds at that moment.
 */
package app.train.listener;

import android.view.Gravity;
import android.view.View;

import com.tooltip.OnDismissListener;
import com.tooltip.Tooltip;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class EndTooltipClickListener implements View.OnClickListener {

    public final TrainRouteStopAdapter adapter;

    public EndTooltipClickListener(TrainRouteStopAdapter adapter) {
        this.adapter = adapter;

    }

    @Override
    public void onClick(View v) {
        final Tooltip.Builder builder = new Tooltip.Builder(v, R.style.Tooltip2);

        // The last element is read, so an empty stop list throws IndexOutOfBoundsException here.
        // For example, a final stop X with actual arrival 18:40 gives "End at X at 18:40."
        String text = "End at " + adapter.stops.get(adapter.stops.size() - 1).getStationName() +
                " at " + adapter.stops.get(adapter.stops.size() - 1).getActualArrival() + ".";

        builder.setText(text);
        builder.setGravity(Gravity.END);
        builder.setCancelable(true).setDismissOnClick(true);

        final Tooltip tooltip = builder.show();

        tooltip.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {

                tooltip.dismiss();

            }
        });

    }

}
