package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.DivertedTrainsActivity;

//<editor-fold desc="Custom Listener">
public class DivertedTrainsListener implements e.c.b.a.a.z.c_2 {

    public final DivertedTrainsActivity activity;

    public DivertedTrainsListener(DivertedTrainsActivity activity) {
        this.activity = activity;
    }

    /**
     * Events arriving here change nothing on the diverted trains screen.
     */
    @Override
    public void a(e.c.b.a.a.z.b_2 event) {

    }
}
//</editor-fold>
