/*
 * Displays a loaded native ad on the train search screen. It reveals the ad card and inflates the
 * native ad layout. The activity's static populateNativeAdView then fills that view from the ad.
 * Finally the view is placed into the placeholder frame.
 */
package app.rail.listeners;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainSearchActivity;

public class TrainSearchNativeAdLoader implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final TrainSearchActivity activity;

    public TrainSearchNativeAdLoader(TrainSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd) {
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        CardView cardView = activity.findViewById(R.id.cv_native_ad);
        cardView.setVisibility(View.VISIBLE);
        // Inflated without a parent; the frame supplies its layout params when it is added.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native_ad, null);
        TrainSearchActivity.populateNativeAdView(activity, unifiedNativeAd, adView);
        // Old children are removed first, so each newly loaded ad replaces the one before it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
