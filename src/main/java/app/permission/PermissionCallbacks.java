/*
 * Callback contract for permission requests: it inherits onRequestPermissionsResult and adds a
 * denied and a granted callback, each given the request code and the permission list.
 */
package app.permission;

import androidx.core.app.ActivityCompat;

import java.util.List;

public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Called by RationaleDialogClickListener with the request code and the permissions when the
     * user does not press the positive button.
     */
    void onPermissionsDenied(int requestCode, List<String> perms);

    void onPermissionsGranted(int requestCode, List<String> perms);
}
