package app.train.listener;

import android.view.Gravity;
import android.view.View;

import com.tooltip.OnDismissListener;
import com.tooltip.Tooltip;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

/**
 * Here is the tooltip listener
 */
public class TooltipClickListener implements View.OnClickListener {
    /**
     * Route stop adapter
     */
    public final TrainRouteStopAdapter target;

    /**
     * Construct tooltip click listener
     *
     * @param target route stop adapter
     */
    public TooltipClickListener(TrainRouteStopAdapter target) {
        super();
        this.target = target;
    }
    /**
     * On click
     *
     * @param v view
     */
    @Override
    public void onClick(final View v) {
        // construct tooltip parameters
        Tooltip.Builder builder = new Tooltip.Builder(v, R.style.Tooltip2);
        // A new tooltip is built on each click, anchored to the clicked view. Its text is the
        // adapter's routeTitle as it stands at click time.
        builder.setText(this.target.routeTitle);
        builder.setGravity(Gravity.END);
        builder.setCancelable(true).setDismissOnClick(true);

        // initialize tooltip
        final Tooltip tooltip = builder.show();

        // handle dismiss listener
        tooltip.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // dismiss the tooltip window
                tooltip.dismiss();
            }
        });
    }
}
