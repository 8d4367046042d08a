/*
 * Handles full-screen ad lifecycle events for an AppManager: it marks when an ad is showing, and
 * on dismissal clears the current ad and asks for another load.
 */
package app.dbupdate;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import fenratec.rail.inquiry.withlive.status.montage.llc.utils.AppManager;

public class AppStateListener extends FullScreenContentCallback {

    public final AppManager appManager;

    /**
     * A failure to show changes nothing, so isShowing and the current ad keep their values.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error)
    {

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The dismissed ad is cleared before load() runs, so the load starts with no current ad.
        appManager.current = null;
        AppManager.isShowing = false;
        appManager.load();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppManager.isShowing = true;
    }

    public AppStateListener(AppManager appManager) {
        this.appManager = appManager;
    }

}
