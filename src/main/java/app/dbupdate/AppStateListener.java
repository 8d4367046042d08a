package app.dbupdate;

import e.c.b.a.a.k_2;

import fenratec.rail.inquiry.withlive.status.montage.llc.utils.AppManager;

public class AppStateListener extends k_2 {

    public final AppManager appManager;

    /**
     * Errors are ignored; isShowing keeps its current value.
     */
    @Override
    public void a(e.c.b.a.a.a error)
    {

    }

    /**
     * Clears the current entry and the showing flag, then calls load() for the next one.
     */
    @Override
    public void a() {
        appManager.current = null;
        AppManager.isShowing = false;
        appManager.load();
    }

    @Override
    public void b() {
        AppManager.isShowing = true;
    }

    public AppStateListener(AppManager appManager) {
        this.appManager = appManager;
    }

}
