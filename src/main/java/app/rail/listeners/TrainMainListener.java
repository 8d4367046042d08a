package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainMainActivity;

//<editor-fold desc="Custom Listener">
public class TrainMainListener extends e.c.b.a.a.c_2 {

    /**
     * Only n() acts on the activity; v() and b(errorCode) leave it unchanged.
     */
    public final TrainMainActivity activity;

    public TrainMainListener(TrainMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void v() {

    }

    @Override
    public void n() {

        // request a new interstitial ad
        activity.interstitialAd.a(new e.c.b.a.a.e_2.a().a());
    }

    @Override
    public void b(int errorCode) {

    }
}
//</editor-fold>
