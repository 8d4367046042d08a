/*
 * Handles a dialog button click by retrying the live-status lookup on TrainLiveStatusActivity.
 */
package app.rail.listeners;

import android.content.DialogInterface;
import android.view.View;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainLiveStatusActivity;

public class TrainLiveStatusRetryClickListener implements DialogInterface.OnClickListener {

    public final TrainLiveStatusActivity activity;

    public TrainLiveStatusRetryClickListener(TrainLiveStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The map frame is hidden, then the status is fetched again with the static
        // livetrainnumber and the activity's date, and only then is the dialog closed.
        activity.mapFrame.setVisibility(View.GONE);
        activity.fetchLiveStatus(TrainLiveStatusActivity.livetrainnumber, activity.date);
        dialog.dismiss();
    }
}
