package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainSeatsCheckActivity;

public class TrainSeatsCheckListener implements e.c.b.a.a.z.c_2 {
    public final TrainSeatsCheckActivity activity;

    public TrainSeatsCheckListener(TrainSeatsCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.c.b.a.a.z.b_2 adValue) {
    }
}
