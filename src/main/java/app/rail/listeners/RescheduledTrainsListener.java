package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.RescheduledTrainsActivity;

//<editor-fold desc="Custom Listener">
public class RescheduledTrainsListener implements e.c.b.a.a.z.c_2 {

    public final RescheduledTrainsActivity activity;

    public RescheduledTrainsListener(RescheduledTrainsActivity activity) {
        this.activity = activity;
    }

    /**
     * Events delivered here leave the rescheduled trains screen unchanged.
     */
    @Override
    public void a(e.c.b.a.a.z.b_2 event) {

    }
}
//</editor-fold>
