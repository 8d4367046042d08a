package k.a.a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import pub.devrel.easypermissions.EasyPermissions.RationaleCallbacks;

/**
 * Rationale dialog built on the framework DialogFragment; i_2 builds the same dialog for the
 * androidx host.
 */
public class h_2 extends DialogFragment {

    public c_2 b;
    public RationaleCallbacks c;

    public boolean d = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Non-cancelable on both the fragment and the builder, so only a button press can close
        // the dialog and reach f_2.
        setCancelable(false);
        g_2 args = new g_2(getArguments());
        f_2 listener = new f_2(
                this, args, this.b, this.c);
        Context context = getActivity();

        AlertDialog.Builder builder;
        // A positive args.c is used as the dialog theme; 0 or a negative value keeps the default
        // theme.
        if (args.c > 0) {
            builder = new AlertDialog.Builder(context, args.c);
        } else {
            builder = new AlertDialog.Builder(context);
        }

        return builder.setCancelable(false)
                .setPositiveButton(args.a, listener)
                .setNegativeButton(args.b, listener)
                .setMessage(args.e)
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

            if (getParentFragment() instanceof c_2) {
                b = (c_2) getParentFragment();
            }
            if (getParentFragment() instanceof RationaleCallbacks) {
                c = (RationaleCallbacks) getParentFragment();
            }
        }

        if (context instanceof c_2) {
            b = (c_2) context;
        }
        if (context instanceof RationaleCallbacks) {
            c = (RationaleCallbacks) context;
        }
    }

    @Override
    public void onDetach() {
        // Callbacks are dropped on detach; the f_2 listener keeps whatever callbacks it captured
        // in onCreateDialog.
        super.onDetach();
        b = null;
        c = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Set once state has been saved and never reset in this class.
        d = true;
        super.onSaveInstanceState(outState);
    }

}
