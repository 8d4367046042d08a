package app.train.listener;

import android.view.Gravity;
import android.view.View;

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
        e.d.i_2.g_2 builder = new e.d.i_2.g_2(v, R.style.Tooltip2);
        // A new tooltip is built on each click, anchored to the clicked view. Its text is the
        // adapter's routeTitle as it stands at click time.
        builder.w = this.target.routeTitle;
        builder.e_4 = Gravity.END;
        builder.b = true;

        // initialize tooltip
        final e.d.i_2 tooltip = builder.a();

        // handle dismiss listener
        tooltip.h = new e.d.c_2() {
            @Override
            public void onDismiss() {
                // dismiss the tooltip window
                tooltip.e_4.dismiss();
            }
        };
    }
}
