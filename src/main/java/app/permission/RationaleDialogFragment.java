/*
 * Shows the permission rationale as a non-cancelable framework AlertDialog. onAttach picks up
 * PermissionCallbacks and RationaleCallbacks from the parent fragment or the host context.
 * onCreateDialog passes them, with the config built from the arguments, to a
 * RationaleDialogClickListener wired to both buttons, and onDetach clears them. The arguments must
 * be set before the fragment is shown, since onCreateDialog builds the config straight from
 * getArguments().
 */
package app.permission;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import pub.devrel.easypermissions.EasyPermissions.RationaleCallbacks;

/**
 * Rationale dialog built on the framework DialogFragment.
 */
public class RationaleDialogFragment extends DialogFragment {

    public PermissionCallbacks callbacks;
    public RationaleCallbacks rationaleCallbacks;

    public boolean d = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Non-cancelable on both the fragment and the builder, so only a button press can close
        // the dialog and reach the listener.
        setCancelable(false);
        RationaleDialogConfig args = new RationaleDialogConfig(getArguments());
        // The listener copies the callback references now; onAttach runs before onCreateDialog, so
        // they are already set here, and later changes to the fields do not reach it.
        RationaleDialogClickListener listener = new RationaleDialogClickListener(
                this, args, this.callbacks, this.rationaleCallbacks);
        // The activity is the builder's context, so the dialog follows the activity's theme unless
        // args.theme overrides it.
        Context context = getActivity();

        AlertDialog.Builder builder;
        // A positive args.theme is used as the dialog theme; 0 or a negative value keeps the default
        // theme.
        if (args.theme > 0) {
            builder = new AlertDialog.Builder(context, args.theme);
        } else {
            builder = new AlertDialog.Builder(context);
        }

        // Positive and negative share one listener, which tells them apart by the which value it
        // receives.
        return builder.setCancelable(false)
                .setPositiveButton(args.positiveButton, listener)
                .setNegativeButton(args.negativeButton, listener)
                .setMessage(args.rationaleMsg)
                .create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked first, then the context. When both implement an
        // interface, the context wins because it is assigned last.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && getParentFragment() != null) {
            // This DialogFragment is nested in another Fragment,
            // check whether that Fragment implements the callbacks.
            // getParentFragment is only used on API 17 and above.

            if (getParentFragment() instanceof PermissionCallbacks) {
                // Only reached when the parent implements the interface; otherwise the field keeps
                // its earlier value, which is null on first attach.
                callbacks = (PermissionCallbacks) getParentFragment();
            }
            if (getParentFragment() instanceof RationaleCallbacks) {
                rationaleCallbacks = (RationaleCallbacks) getParentFragment();
            }
        }

        if (context instanceof PermissionCallbacks) {
            callbacks = (PermissionCallbacks) context;
        }
        if (context instanceof RationaleCallbacks) {
            rationaleCallbacks = (RationaleCallbacks) context;
        }
    }

    @Override
    public void onDetach() {
        // Callbacks are dropped on detach; the listener keeps whatever callbacks it
        // captured in onCreateDialog.
        super.onDetach();
        callbacks = null;
        rationaleCallbacks = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Set once state has been saved and never reset in this class.
        d = true;
        super.onSaveInstanceState(outState);
    }

}
