package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainBetweenStationJSONActivity;

public class TrainBetweenStationAdListener extends e.c.b.a.a.c_2 {
    public final TrainBetweenStationJSONActivity activity;

    public TrainBetweenStationAdListener(TrainBetweenStationJSONActivity activity) {
        this.activity = activity;
    }

    @Override
    public void v() {
    }

    @Override
    public void n() {
        // Requests a new ad
        activity.interstitialAd.a(new e.c.b.a.a.e_2.a().a());
    }

    @Override
    public void b(int errorCode) {
    }
}
