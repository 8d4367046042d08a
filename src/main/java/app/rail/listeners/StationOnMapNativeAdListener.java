/*
 * Shows a loaded Google native ad on StationOnMapActivity. It reveals the ad card, inflates the
 * google_native_ad layout as a UnifiedNativeAdView, and lets bindNativeAdView fill that view from
 * the ad. It then puts the view into the fl_adplaceholder frame.
 */
package app.rail.listeners;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.StationOnMapActivity;

//<editor-fold desc="Google Native Ad Listener">
public class StationOnMapNativeAdListener implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener{

    public final StationOnMapActivity activity;

    public StationOnMapNativeAdListener(StationOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd) {

        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        CardView cardView = activity.findViewById(R.id.cv_native_ad);
        cardView.setVisibility(View.VISIBLE);
        // The view is inflated without a parent, so the layout's root parameters are dropped and
        // the frame's defaults apply when it is added.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.google_native_ad, null);
        StationOnMapActivity.bindNativeAdView(activity,nativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
//</editor-fold>
