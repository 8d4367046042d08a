/*
 * Static helpers with no state: inflating a layout with a parent's context, adding a banner to its
 * container and reading a display's metrics.
 */
package common.shared.view.support;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Small view helpers shared by the adapters and screens.
 */
public class ViewInflater {

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // With attach true the inflater returns root; otherwise it returns the new view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /**
     * Puts the banner into its container and returns a request builder for it.
     */
    public static AdRequest.Builder attachAdView(FrameLayout container, AdView adView) {
        // adView must not already have a parent, or addView throws; the caller builds the returned
        // builder and loads the ad with it.
        container.addView(adView);
        return new AdRequest.Builder();
    }

    public static DisplayMetrics getDisplayMetrics(Display display) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics;
    }
}
