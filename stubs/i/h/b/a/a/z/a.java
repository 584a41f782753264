// Stand-in for play-services-ads RewardedAd under its obfuscated name: its internal delegate (field a, an xg) loads no ad, so no reward is ever granted.
package i.h.b.a.a.z;

import android.content.Context;

import i.h.b.a.g.a.xg;

public class a {
    public final xg a;

    public a(Context context, String adUnitId) {
        this.a = new xg(context, adUnitId);
    }
}
