package app.rail.listeners;

import androidx.annotation.NonNull;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainRouteEnquiryActivity;

public class TrainRouteEnquiryListener implements e.c.b.a.a.z.c_2 {
    public final TrainRouteEnquiryActivity routeActivity;

    public TrainRouteEnquiryListener(TrainRouteEnquiryActivity routeActivity) {
        this.routeActivity = routeActivity;
    }

    @Override
    public void a(@NonNull e.c.b.a.a.z.b_2 adValue) {
    }
}
