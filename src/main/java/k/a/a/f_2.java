package k.a.a;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import pub.devrel.easypermissions.EasyPermissions.RationaleCallbacks;

import java.util.Arrays;

/**
 * Click handler for the permission rationale dialog. The positive button requests the permissions
 * again through the host; any other button reports denial.
 */
public class f_2 implements DialogInterface.OnClickListener {

    public g_2 c;
    public Object b;
    public c_2 d;
    public RationaleCallbacks e;

    public f_2(i_2 dialog,
               g_2 args, c_2 callbacks,
               RationaleCallbacks listener) {

        // Prefers the dialog's parent fragment as host and falls back to its activity when there is
        // none.
        Object helperHost = (Object) dialog.getParentFragment();
        if (helperHost == null) {
            helperHost = dialog.getActivity();
        }
        this.b = helperHost;
        this.c = args;
        this.d = callbacks;
        this.e = listener;
    }

    public f_2(h_2 dialog,
               g_2 args, c_2 callbacks,
               RationaleCallbacks listener) {
        // getActivity() is null once the fragment is detached, which leads to the RuntimeException
        // in onClick.
        this.b = dialog.getActivity();
        this.c = args;
        this.d = callbacks;
        this.e = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int requestCode = c.d;
        // Negative, neutral and any other button value are all handled as denial.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Ok, try the request again!
            String[] perms = c.f;

            // Notify the listener
            if (e != null) {
                e.onRationaleAccepted(requestCode);
            }

            if (b instanceof Fragment) {
                Fragment fragment = (Fragment) b;
                pub.devrel.easypermissions.helper.PermissionHelper<Fragment> permissionHelper;
                // Fragments get a helper chosen by SDK level (in newInstance), because runtime
                // permission requests exist only from API 23.
                permissionHelper = pub.devrel.easypermissions.helper.PermissionHelper.newInstance(fragment);
                permissionHelper.directRequestPermissions(requestCode, perms);
            } else if (b instanceof Activity) {
                pub.devrel.easypermissions.helper.PermissionHelper.newInstance(
                        (Activity) b).directRequestPermissions(requestCode, perms);
            } else {
                // Any host other than a Fragment or an Activity, including null, ends here.
                throw new RuntimeException("Host must be an Activity or Fragment!");
            }

        } else {
            // Notify the listener
            if (e != null) {
                e.onRationaleDenied(requestCode);
            }

            // Report that the permission was denied.
            if (d != null) {
                // Uses c.d, the same request code passed to the listener above.
                d.a(c.d, Arrays.asList(c.f));
            }
        }
    }
}
