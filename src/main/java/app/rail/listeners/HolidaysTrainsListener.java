package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.HolidaysTrainsActivity;

//<editor-fold desc="Custom Listener">
public class HolidaysTrainsListener implements e.c.b.a.a.z.c_2 {

    public final HolidaysTrainsActivity activity;

    public HolidaysTrainsListener(HolidaysTrainsActivity activity) {
        this.activity = activity;
    }

    /**
     * Incoming events are ignored and the holidays screen is left untouched.
     */
    @Override
    public void a(e.c.b.a.a.z.b_2 event) {

    }
}
//</editor-fold>
