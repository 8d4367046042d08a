package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainLiveStatusActivity;

//<editor-fold desc="Custom Listener">
public class TrainLiveStatusListener implements e.c.b.a.a.z.c_2 {

    public final TrainLiveStatusActivity activity;

    public TrainLiveStatusListener(TrainLiveStatusActivity activity) {
        this.activity = activity;
    }

    /**
     * Incoming events are ignored; the live status screen is not changed from here.
     */
    @Override
    public void a(e.c.b.a.a.z.b_2 event) {

    }
}
//</editor-fold>
