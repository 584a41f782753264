// Stand-in for play-services-ads InterstitialAd under its obfuscated name: every member is on the real-named stand-in InterstitialAd.
package i.h.b.a.a;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

public class i_2 extends InterstitialAd {
    public i_2(Context context) {
        super(context);
    }
}
