package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainBetweenStationJSONActivity;

public class TrainBetweenStationPageListener extends e.c.b.a.a.c_2 {
    public final TrainBetweenStationJSONActivity activity;

    public TrainBetweenStationPageListener(TrainBetweenStationJSONActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int errorCode) {
    }
}
