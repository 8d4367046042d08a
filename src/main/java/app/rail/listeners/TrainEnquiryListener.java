package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainEnquiryActivity;

//<editor-fold desc="Custom Listener">
public class TrainEnquiryListener implements e.c.b.a.a.z.c_2 {

    public final TrainEnquiryActivity activity;

    public TrainEnquiryListener(TrainEnquiryActivity activity) {
        this.activity = activity;
    }

    /**
     * Each event passed here is accepted and ignored; nothing is read from it or shown.
     */
    @Override
    public void a(e.c.b.a.a.z.b_2 event) {

    }
}
//</editor-fold>
