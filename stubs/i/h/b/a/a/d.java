// Stand-in for play-services-ads AdRequest under its obfuscated name, with its Builder as nested d.a (a() = build) and the request data in field a.
package i.h.b.a.a;

import com.google.android.gms.ads.AdRequest;

import i.h.b.a.g.a.kf2;

public class d extends AdRequest {
    /** The request data. */
    public final kf2 a = new kf2();

    public static class a extends AdRequest.Builder {
        /** build */
        public d a() {
            return (d) build();
        }
    }
}
