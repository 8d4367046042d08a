/*
 * Completion callback for mobile ads SDK initialization on the route enquiry screen. The non-null
 * status argument is accepted but not read, so completion starts no further work.
 */
package app.rail.listeners;

import androidx.annotation.NonNull;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainRouteEnquiryActivity;

public class TrainRouteEnquiryListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public final TrainRouteEnquiryActivity routeActivity;

    public TrainRouteEnquiryListener(TrainRouteEnquiryActivity routeActivity) {
        this.routeActivity = routeActivity;
    }

    @Override
    public void onInitializationComplete(@NonNull com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
