// Stand-in for play-services-ads AdListener under its obfuscated name: no-op callbacks (a() = onAdClosed); no ad ever loads, so none is called.
package i.h.b.a.a;

public class b {
    /** onAdClosed */
    public void a() {
    }
}
