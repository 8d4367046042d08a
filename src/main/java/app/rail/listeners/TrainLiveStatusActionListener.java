package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainLiveStatusActivity;

//<editor-fold desc="Google Action Listener">
public class TrainLiveStatusActionListener extends e.c.b.a.a.s.a {

    public final TrainLiveStatusActivity activity;

    public TrainLiveStatusActionListener(TrainLiveStatusActivity activity) {
        this.activity = activity;
    }

    /**
     * This callback takes no action on the live status activity when it fires.
     */
    @Override
    public void a() {

    }
}
//</editor-fold>
