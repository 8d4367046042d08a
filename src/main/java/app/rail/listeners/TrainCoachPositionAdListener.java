package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainCoachPositionActivity;

public class TrainCoachPositionAdListener extends e.c.b.a.a.c_2 {
    public final TrainCoachPositionActivity activity;

    public TrainCoachPositionAdListener(TrainCoachPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int errorCode) {
    }
}
