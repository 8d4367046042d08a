package k.a.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;

import c.b.k.t;

public class i_2 extends t {

    public c_2 h0;
    public d_2 i0;

    @Override
    public void a(Context context) {
        super.a(context);

        // Same lookup order as h_2: the v field first, then the context, which overrides it.
        if (this.v != null) {
            if (this.v instanceof c_2) {
                h0 = (c_2) this.v;
            }
            if (this.v instanceof d_2) {
                i0 = (d_2) this.v;
            }
        }

        if (context instanceof c_2) {
            h0 = (c_2) context;
        }
        if (context instanceof d_2) {
            i0 = (d_2) context;
        }
    }

    @Override
    public void y() {
        E = true;
        if (!g0 && !f0) f0 = true;
        // Callbacks are dropped on detach so this fragment holds no reference to its former host.
        h0 = null;
        i0 = null;
    }

    @Override
    public Dialog f(Bundle savedInstanceState) {
        a0 = false;
        if (d0 != null) d0.setCancelable(false);
        g_2 args = new g_2(g);

        Context context = k();

        // Build configured dialog
        f_2 listener = new f_2(
                this, args, this.h0, this.i0);

        c.b.k.i_2.a builder;
        // A positive args.c is used as the theme; otherwise the builder's default theme applies.
        if (args.c > 0) {
            builder = new c.b.k.i_2.a(context, args.c);
        } else {
            builder = new c.b.k.i_2.a(context);
        }

        AlertController.b_2 P = builder.a;
        P.m = false;
        // Both buttons share one f_2 listener, which tells them apart by the which argument.
        P.i = args.a;
        P.j = listener;
        P.k = args.b;
        P.l = listener;
        P.h = args.e;

        return builder.a();
    }

}
