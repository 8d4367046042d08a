package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainRouteEnquiryActivity;

public class TrainRouteEnquiryAdListener extends e.c.b.a.a.c_2 {
    public final TrainRouteEnquiryActivity routeActivity;

    public TrainRouteEnquiryAdListener(TrainRouteEnquiryActivity routeActivity) {
        this.routeActivity = routeActivity;
    }

    @Override
    public void v() {
    }

    @Override
    public void n() {
        // Requests a new ad
        routeActivity.interstitialAd.a(new e.c.b.a.a.e_2.a().a());
    }

    @Override
    public void b(int errorCode) {
    }
}
