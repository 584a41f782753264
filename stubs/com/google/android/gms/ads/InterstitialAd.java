// Stand-in for play-services-ads InterstitialAd (ads are not served): loads nothing, isLoaded (obfuscated a()) is always false, show (b()) shows nothing; obfuscated a(String)/a(AdRequest)/a(AdListener) too.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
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
