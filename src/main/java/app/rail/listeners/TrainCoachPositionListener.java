package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainCoachPositionActivity;

public class TrainCoachPositionListener implements e.c.b.a.a.z.c_2 {
    public final TrainCoachPositionActivity activity;

    public TrainCoachPositionListener(TrainCoachPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.c.b.a.a.z.b_2 adValue) {
    }
}
