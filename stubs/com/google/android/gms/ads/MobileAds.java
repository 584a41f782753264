// Stand-in for play-services-ads MobileAds (ads are not served): initialize has nothing to set up, as no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
