package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.PNRStausActivity;

//<editor-fold desc="Custom Listener">
public class PnrStatusListener implements e.c.b.a.a.z.c_2 {

    public final PNRStausActivity activity;

    public PnrStatusListener(PNRStausActivity activity) {
        this.activity = activity;
    }

    /**
     * Events delivered here leave the PNR status screen as it is.
     */
    @Override
    public void a(e.c.b.a.a.z.b_2 event) {

    }
}
//</editor-fold>
