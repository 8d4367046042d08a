package k.a.a;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

/**
 * Click handler for the permission rationale dialog. The positive button requests the permissions
 * again through the host; any other button reports denial.
 */
public class f_2 implements DialogInterface.OnClickListener {

    public g_2 c;
    public Object b;
    public c_2 d;
    public d_2 e;

    public f_2(i_2 dialog,
               g_2 args, c_2 callbacks,
               d_2 listener) {

        // Prefers the dialog's v field as host and falls back to g() when v is null.
        Object helperHost = (Object) dialog.v;
        if (helperHost == null) {
            helperHost = dialog.g();
        }
        this.b = helperHost;
        this.c = args;
        this.d = callbacks;
        this.e = listener;
    }

    public f_2(h_2 dialog,
               g_2 args, c_2 callbacks,
               d_2 listener) {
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
                e.a(requestCode);
            }

            if (b instanceof Fragment) {
                Fragment fragment = (Fragment) b;
                k.a.a.j.e_2 permissionHelper;
                // Fragments get a helper chosen by SDK level, because runtime permission requests
                // exist only from API 23.
                if (Build.VERSION.SDK_INT < 23) {
                    permissionHelper = new k.a.a.j.d_2<>(fragment);
                } else {
                    permissionHelper = new k.a.a.j.f_2(fragment);
                }
                permissionHelper.a(requestCode, perms);
            } else if (b instanceof Activity) {
                k.a.a.j.e_2.a(
                        (Activity) b).a(requestCode, perms);
            } else {
                // Any host other than a Fragment or an Activity, including null, ends here.
                throw new RuntimeException("Host must be an Activity or Fragment!");
            }

        } else {
            // Notify the listener
            if (e != null) {
                e.b(requestCode);
            }

            // Report that the permission was denied.
            if (d != null) {
                // Uses c.d, the same request code passed to the listener above.
                d.a(c.d, Arrays.asList(c.f));
            }
        }
    }
}
