/*
 * Handles a dialog button click by closing the AlertDialog given at construction.
 */
package app.rail.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.Photoble_Back_Activity;

public class DialogDismissClickListener implements DialogInterface.OnClickListener{
    public final Photoble_Back_Activity activity;
    public final AlertDialog dialog;

    public DialogDismissClickListener(Photoble_Back_Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        // This closes the stored dialog, not the dialogInterface argument, so the listener only
        // closes the dialog it was built with. The activity is kept but not used.
        dialog.dismiss();
    }
}
