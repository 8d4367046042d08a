package app.train.listener;

import android.view.Gravity;
import android.view.View;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

/**
 * Shows a tooltip for the last stop's marker. It uses the final stop's actual arrival rather than
 * its departure.
 */
public class EndTooltipClickListener implements View.OnClickListener {

    public final TrainRouteStopAdapter adapter;

    public EndTooltipClickListener(TrainRouteStopAdapter adapter) {
        this.adapter = adapter;

    }

    @Override
    public void onClick(View v) {
        final e.d.i_2.g_2 builder = new e.d.i_2.g_2(v, R.style.Tooltip2);

        // With an empty stop list, size() - 1 is -1 and get throws.
        String text = "End at " + adapter.stops.get(adapter.stops.size() - 1).getStationName() +
                " at " + adapter.stops.get(adapter.stops.size() - 1).getActualArrival() + ".";

        builder.w = text;
        builder.e_4 = Gravity.END;
        builder.b = true;

        final e.d.i_2 tooltip = builder.a();

        tooltip.h = new e.d.c_2() {
            @Override
            public void onDismiss() {

                tooltip.e_4.dismiss();

            }
        };

    }

}
