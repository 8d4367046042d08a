package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainSearchActivity;

public class TrainSearchPageListener extends e.c.b.a.a.c_2 {
    public final TrainSearchActivity activity;

    public TrainSearchPageListener(TrainSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int errorCode) {
    }
}
