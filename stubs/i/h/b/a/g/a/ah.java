// Stand-in for the ads SDK's wrapper of a RewardedAdLoadCallback (i.h.b.a.a.z.c): passes load failures on to it.
package i.h.b.a.g.a;

public final class ah {
    public final i.h.b.a.a.z.c a;

    public ah(i.h.b.a.a.z.c callback) {
        this.a = callback;
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
        a.a(errorCode);
    }
}
