/*
 * Ad listener for the train search page whose only override, the load-failure hook, is empty, so a
 * failed ad load changes nothing.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainSearchActivity;

public class TrainSearchPageListener extends com.google.android.gms.ads.AdListener {
    public final TrainSearchActivity activity;

    public TrainSearchPageListener(TrainSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
