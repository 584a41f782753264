// Stand-in for play-services-ads RewardedAdLoadCallback under its obfuscated name: a() = onRewardedAdLoaded, a(int) = onRewardedAdFailedToLoad.
package i.h.b.a.a.z;

public class c {
    /** onRewardedAdLoaded */
    public void a() {
    }

    /** onRewardedAdFailedToLoad */
    public void a(int errorCode) {
    }
}
