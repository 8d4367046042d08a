package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainSearchActivity;

public class TrainSearchAdListener extends e.c.b.a.a.c_2 {
    public final TrainSearchActivity searchActivity;

    public TrainSearchAdListener(TrainSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void v() {
    }

    @Override
    public void n() {
        // Requests a new ad
        searchActivity.interstitialAd.a(new e.c.b.a.a.e_2.a().a());
    }

    @Override
    public void b(int errorCode) {
    }
}
