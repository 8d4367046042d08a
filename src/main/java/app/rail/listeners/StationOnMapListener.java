package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.StationOnMapActivity;

//<editor-fold desc="Custom Listener">
public class StationOnMapListener implements e.c.b.a.a.z.c_2 {

    public final StationOnMapActivity activity;

    public StationOnMapListener(StationOnMapActivity activity) {
        this.activity = activity;
    }

    /**
     * Incoming events are ignored; the station map screen is not changed here.
     */
    @Override
    public void a(e.c.b.a.a.z.b_2 event) {

    }
}
//</editor-fold>
