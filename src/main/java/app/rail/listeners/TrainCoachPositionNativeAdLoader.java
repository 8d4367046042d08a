/*
 * Shows a loaded native ad on the coach position screen. The ad card becomes visible, and the
 * native ad layout is inflated. That view and the ad are handed to the activity's static
 * populateAdView. The filled view then replaces whatever the placeholder frame held.
 */
package app.rail.listeners;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainCoachPositionActivity;

public class TrainCoachPositionNativeAdLoader implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final TrainCoachPositionActivity activity;

    public TrainCoachPositionNativeAdLoader(TrainCoachPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd) {
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        CardView cardView = activity.findViewById(R.id.cv_native_ad);
        cardView.setVisibility(View.VISIBLE);
        // No parent is passed, so the view gets its layout params only once it is added to the
        // frame.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native_ad, null);
        TrainCoachPositionActivity.populateAdView(activity, unifiedNativeAd, adView);
        // Removing old children first keeps only one ad in the frame at a time.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
