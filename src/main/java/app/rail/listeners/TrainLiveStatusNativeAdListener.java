/*
 * Shows a loaded Google native ad on TrainLiveStatusActivity. It reveals the ad card, inflates the
 * google_native_ad layout as a UnifiedNativeAdView, and lets populateNativeAd fill that view from
 * the ad. It then puts the view into the fl_adplaceholder frame.
 */
package app.rail.listeners;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainLiveStatusActivity;

//<editor-fold desc="Google Native Ad Listener">
public class TrainLiveStatusNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final TrainLiveStatusActivity activity;

    public TrainLiveStatusNativeAdListener(TrainLiveStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        CardView cardView = activity.findViewById(R.id.cv_native_ad);
        cardView.setVisibility(View.VISIBLE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView)activity.getLayoutInflater()
                .inflate(R.layout.google_native_ad, null);
        TrainLiveStatusActivity.populateNativeAd(activity,nativeAd, adView);
        // Clearing the frame first means a newly loaded ad replaces the previous one instead of
        // being added beside it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
//</editor-fold>
