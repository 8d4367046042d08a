package k.a.a;

import android.os.Bundle;

/**
 * Settings of the permission rationale dialog, read from the dialog fragment's arguments.
 */
public class g_2 {

    public String a;
    public String b;
    public int c;
    public int d;
    public String e;
    public String[] f;

    public g_2(Bundle bundle) {
        a = bundle.getString("positiveButton");
        b = bundle.getString("negativeButton");
        e = bundle.getString("rationaleMsg");
        c = bundle.getInt("theme");
        d = bundle.getInt("requestCode");
        f = bundle.getStringArray("permissions");
    }
}
