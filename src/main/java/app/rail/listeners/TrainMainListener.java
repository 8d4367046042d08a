package app.rail.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainMainActivity;

//<editor-fold desc="Custom Listener">
public class TrainMainListener extends AdListener {

    /**
     * Only onAdClosed() acts on the activity; onAdLoaded() and onAdFailedToLoad(errorCode) leave it unchanged.
     */
    public final TrainMainActivity activity;

    public TrainMainListener(TrainMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {

        // request a new interstitial ad
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
//</editor-fold>
