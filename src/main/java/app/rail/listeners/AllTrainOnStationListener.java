package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.AllTrainOnStationActivity;

//<editor-fold desc="Custom Listener">
public class AllTrainOnStationListener implements e.c.b.a.a.z.c_2 {

    public final AllTrainOnStationActivity activity;

    /**
     * Keeps the given activity for this listener's lifetime; the handler below changes nothing in
     * it.
     */
    public AllTrainOnStationListener(AllTrainOnStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.c.b.a.a.z.b_2 event) {

    }
}
//</editor-fold>
