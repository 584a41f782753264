// Stand-in for play-services-ads RewardedAdCallback under its obfuscated name: nothing to call back, as no ad is shown and no reward is ever granted.
package i.h.b.a.a.z;

public class b {
}
