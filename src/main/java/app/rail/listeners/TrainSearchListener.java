/*
 * Receives the end of mobile ads SDK initialization for the train search screen. The status passed
 * in is not read, and no work follows completion.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainSearchActivity;

public class TrainSearchListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public final TrainSearchActivity searchActivity;

    public TrainSearchListener(TrainSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
