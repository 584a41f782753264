// Stand-in for play-services-ads RewardedAdLoadCallback (ads are not served): the load's outcome.
package com.google.android.gms.ads.rewarded;

public class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
