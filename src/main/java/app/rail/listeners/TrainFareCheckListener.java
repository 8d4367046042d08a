package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainFareCheckActivity;

//<editor-fold desc="Custom Listener">
public class TrainFareCheckListener implements e.c.b.a.a.z.c_2 {

    public final TrainFareCheckActivity activity;

    public TrainFareCheckListener(TrainFareCheckActivity activity) {
        this.activity = activity;
    }

    /**
     * Events delivered here leave the fare check activity and its views untouched.
     */
    @Override
    public void a(e.c.b.a.a.z.b_2 event) {

    }
}
//</editor-fold>
