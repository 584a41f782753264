// Stand-in for play-services-ads InterstitialAd (ads are not served): loads nothing, isLoaded (obfuscated a()) is always false, show (b()) shows nothing; obfuscated a(String)/a(AdRequest)/a(AdListener) too.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private i.h.b.a.a.b adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(i.h.b.a.a.b adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    /** loadAd */
    public void a(AdRequest request) {
        loadAd(request);
    }

    /** setAdListener */
    public void a(i.h.b.a.a.b adListener) {
        setAdListener(adListener);
    }

    /** isLoaded */
    public boolean a() {
        return isLoaded();
    }

    /** show */
    public void b() {
        show();
    }
}
