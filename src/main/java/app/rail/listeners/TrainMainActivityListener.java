package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainMainActivity;

public class TrainMainActivityListener extends e.c.b.a.a.s.a {
    public final TrainMainActivity mainActivity;

    public TrainMainActivityListener(TrainMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a() {
    }
}
