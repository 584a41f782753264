// Stand-in for play-services-ads RewardedAdCallback (ads are not served): nothing to call back, as no ad is shown and no reward is ever granted.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
}
