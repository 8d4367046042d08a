/*
 * The androidx counterpart of RationaleDialogFragment, built on AppCompatDialogFragment and the
 * appcompat AlertDialog. It resolves its callbacks in onAttach, passes them to a
 * RationaleDialogClickListener in onCreateDialog and drops them in onDetach. Because the listener
 * receives this fragment, a parent fragment becomes the permission host.
 */
package app.permission;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import pub.devrel.easypermissions.EasyPermissions.RationaleCallbacks;

public class RationaleDialogFragmentCompat extends AppCompatDialogFragment {

    public PermissionCallbacks callbacks;
    public RationaleCallbacks rationaleCallbacks;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Same lookup order as RationaleDialogFragment: the parent fragment first, then the context,
        // which overrides it.
        if (getParentFragment() != null) {
            // getParentFragment() is not gated by API level here, since the androidx Fragment
            // provides it on every version.
            if (getParentFragment() instanceof PermissionCallbacks) {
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
        super.onDetach();
        // Callbacks are dropped on detach so this fragment holds no reference to its former host.
        callbacks = null;
        rationaleCallbacks = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Set on the fragment as well as on the builder: the fragment flag covers back presses and
        // touches outside, so only the two buttons can close the dialog.
        setCancelable(false);
        RationaleDialogConfig args = new RationaleDialogConfig(getArguments());

        // The same context that onAttach received, which is why the dialog takes that host's theme
        // unless args.theme is set.
        Context context = getContext();

        // Build configured dialog
        RationaleDialogClickListener listener = new RationaleDialogClickListener(
                this, args, this.callbacks, this.rationaleCallbacks);

        AlertDialog.Builder builder;
        // A positive args.theme is used as the theme; otherwise the builder's default theme applies.
        if (args.theme > 0) {
            builder = new AlertDialog.Builder(context, args.theme);
        } else {
            builder = new AlertDialog.Builder(context);
        }

        builder.setCancelable(false);
        // Both buttons share one click listener, which tells them apart by the which argument.
        builder.setPositiveButton(args.positiveButton, listener);
        builder.setNegativeButton(args.negativeButton, listener);
        builder.setMessage(args.rationaleMsg);

        // create() only builds the dialog; the DialogFragment itself shows it.
        return builder.create();
    }

}
