package app.splash;

import e.c.b.a.a.m;

import java.util.Date;

import fenratec.rail.inquiry.withlive.status.montage.llc.SplashActivity;

public class SplashAdListener extends e.c.b.a.a.u.a.a_2 {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.c.b.a.a.u.a ad) {
        activity.adDisplayed = true;
        activity.appOpenAd = ad;
        activity.loadTime = (new Date()).getTime();
    }

    @Override
    public void a(m m) {

    }
}
