/*
 * Turns a click on the rationale dialog into either a new permission request or a denial report.
 * One of the two constructors captures the host (a Fragment or an Activity), the config built from
 * the dialog's arguments and the two callback objects; onClick then takes the request code and
 * permissions from that config. A positive click goes first to the rationale listener and then to
 * a PermissionHelper made for the host; any other click goes to the rationale listener and then to
 * PermissionCallbacks.
 */
package app.permission;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import pub.devrel.easypermissions.EasyPermissions.RationaleCallbacks;

import java.util.Arrays;

/**
 * Click handler for the permission rationale dialog. The positive button requests the permissions
 * again through the host; any other button reports denial.
 */
public class RationaleDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Source of the request code and the permission array that both branches of onClick use.
     */
    public RationaleDialogConfig config;
    /**
     * Declared as Object because it holds either an androidx Fragment or an Activity; onClick
     * picks the helper by instanceof, in that order.
     */
    public Object host;
    public PermissionCallbacks callbacks;
    /**
     * Either callback field may be null; onClick skips a null one.
     */
    public RationaleCallbacks rationaleCallbacks;

    /**
     * Used for the androidx dialog, which can be nested in a Fragment; the parent fragment then
     * receives the permission request.
     */
    public RationaleDialogClickListener(RationaleDialogFragmentCompat dialog,
               RationaleDialogConfig args, PermissionCallbacks callbacks,
               RationaleCallbacks listener) {

        // Prefers the dialog's parent fragment as host and falls back to its activity when there is
        // none.
        Object helperHost = dialog.getParentFragment();
        if (helperHost == null) {
            helperHost = dialog.getActivity();
        }
        this.host = helperHost;
        this.config = args;
        this.callbacks = callbacks;
        this.rationaleCallbacks = listener;
    }

    /**
     * The framework dialog always uses its activity as host, even when it is nested.
     */
    public RationaleDialogClickListener(RationaleDialogFragment dialog,
               RationaleDialogConfig args, PermissionCallbacks callbacks,
               RationaleCallbacks listener) {
        // getActivity() is null once the fragment is detached, which leads to the RuntimeException
        // in onClick.
        this.host = dialog.getActivity();
        this.config = args;
        this.callbacks = callbacks;
        this.rationaleCallbacks = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int requestCode = config.requestCode;
        // Negative, neutral and any other button value are all handled as denial.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Ok, try the request again!
            String[] perms = config.permissions;

            // Notify the listener
            if (rationaleCallbacks != null) {
                rationaleCallbacks.onRationaleAccepted(requestCode);
            }

            // The Fragment check comes first, so a Fragment host never reaches the Activity
            // branch.
            if (host instanceof Fragment) {
                Fragment fragment = (Fragment) host;
                pub.devrel.easypermissions.helper.PermissionHelper<Fragment> permissionHelper;
                // Fragments get a helper chosen by SDK level (in newInstance), because runtime
                // permission requests exist only from API 23.
                permissionHelper = pub.devrel.easypermissions.helper.PermissionHelper.newInstance(fragment);
                permissionHelper.directRequestPermissions(requestCode, perms);
            } else if (host instanceof Activity) {
                pub.devrel.easypermissions.helper.PermissionHelper.newInstance(
                        (Activity) host).directRequestPermissions(requestCode, perms);
            } else {
                // Any host other than a Fragment or an Activity, including null, ends here.
                throw new RuntimeException("Host must be an Activity or Fragment!");
            }

        } else {
            // Notify the listener
            if (rationaleCallbacks != null) {
                rationaleCallbacks.onRationaleDenied(requestCode);
            }

            // Report that the permission was denied.
            if (callbacks != null) {
                // Uses config.requestCode, the same request code passed to the listener above.
                callbacks.onPermissionsDenied(config.requestCode,
                        Arrays.asList(config.permissions));
            }
        }
    }
}
