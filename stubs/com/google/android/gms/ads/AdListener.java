// Stand-in for play-services-ads AdListener (ads are not served): no-op callbacks; no ad ever loads, so none is called.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
