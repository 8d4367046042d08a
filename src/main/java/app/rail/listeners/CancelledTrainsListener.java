package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.CancelledTrainsActivity;

//<editor-fold desc="Custom Listener">
public class CancelledTrainsListener implements e.c.b.a.a.z.c_2 {

    public final CancelledTrainsActivity activity;

    public CancelledTrainsListener(CancelledTrainsActivity activity) {
        this.activity = activity;
    }

    /**
     * Incoming events are ignored; the cancelled trains screen is not updated from here.
     */
    @Override
    public void a(e.c.b.a.a.z.b_2 event) {

    }
}
//</editor-fold>
