package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainBetweenStationJSONActivity;

public class TrainBetweenStationListener implements e.c.b.a.a.z.c_2 {
    public final TrainBetweenStationJSONActivity activity;

    public TrainBetweenStationListener(TrainBetweenStationJSONActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.c.b.a.a.z.b_2 adValue) {
    }
}
