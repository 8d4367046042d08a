/*
 * Shows a tooltip, anchored at the end side of the clicked view, that names the first stop in the
 * adapter's stop list and its actual departure time. The list is read at click time.
 */
package app.train.listener;

import android.view.Gravity;
import android.view.View;

import com.tooltip.OnDismissListener;
import com.tooltip.Tooltip;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class StartTooltipClickListener implements View.OnClickListener {

    public final TrainRouteStopAdapter adapter;

    public StartTooltipClickListener(TrainRouteStopAdapter adapter) {
        this.adapter = adapter;

    }

    @Override
    public void onClick(View v) {
        final Tooltip.Builder builder = new Tooltip.Builder(v, R.style.Tooltip2);

        // Index 0 is read, so an empty stop list throws IndexOutOfBoundsException. For example, a
        // first stop X with actual departure 10:05 gives "Start from X at 10:05."
        String text = "Start from " + adapter.stops.get(0).getStationName() +
                " at " + adapter.stops.get(0).getActualDeparture() + ".";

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
