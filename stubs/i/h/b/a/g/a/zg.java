// Stand-in for the ads SDK's wrapper of a RewardedAdCallback (i.h.b.a.a.z.b), handed to the rewarded ad before show.
package i.h.b.a.g.a;

public final class zg {
    public final i.h.b.a.a.z.b a;

    public zg(i.h.b.a.a.z.b callback) {
        this.a = callback;
    }
}
