/*
 * Handles a dialog button click for TrainLiveStatusActivity by closing whichever dialog delivered
 * the click.
 */
package app.rail.listeners;

import android.content.DialogInterface;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainLiveStatusActivity;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {

    public final TrainLiveStatusActivity activity;

    public DismissDialogClickListener(TrainLiveStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // This uses the callback's own dialog argument, so one instance can serve several dialogs.
        dialog.dismiss();

    }
}
