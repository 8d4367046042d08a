package k.a.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import pub.devrel.easypermissions.EasyPermissions.RationaleCallbacks;

public class i_2 extends AppCompatDialogFragment {

    public c_2 h0;
    public RationaleCallbacks i0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Same lookup order as h_2: the parent fragment first, then the context, which overrides it.
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof c_2) {
                h0 = (c_2) getParentFragment();
            }
            if (getParentFragment() instanceof RationaleCallbacks) {
                i0 = (RationaleCallbacks) getParentFragment();
            }
        }

        if (context instanceof c_2) {
            h0 = (c_2) context;
        }
        if (context instanceof RationaleCallbacks) {
            i0 = (RationaleCallbacks) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Callbacks are dropped on detach so this fragment holds no reference to its former host.
        h0 = null;
        i0 = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        g_2 args = new g_2(getArguments());

        Context context = getContext();

        // Build configured dialog
        f_2 listener = new f_2(
                this, args, this.h0, this.i0);

        AlertDialog.Builder builder;
        // A positive args.c is used as the theme; otherwise the builder's default theme applies.
        if (args.c > 0) {
            builder = new AlertDialog.Builder(context, args.c);
        } else {
            builder = new AlertDialog.Builder(context);
        }

        builder.setCancelable(false);
        // Both buttons share one f_2 listener, which tells them apart by the which argument.
        builder.setPositiveButton(args.a, listener);
        builder.setNegativeButton(args.b, listener);
        builder.setMessage(args.e);

        return builder.create();
    }

}
