package k.a.a;

import java.util.List;

public interface c_2 extends androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Called by f_2 with the request code and the permissions when the user does not press the
     * positive button.
     */
    void a(int requestCode, List<String> perms);

    void b(int requestCode, List<String> perms);
}
