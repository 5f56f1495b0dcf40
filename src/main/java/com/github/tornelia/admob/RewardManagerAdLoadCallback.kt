/*
 * Rewarded-ad load callback whose onAdLoaded and onAdFailedToLoad overrides each throw
 * NullPointerException as soon as the SDK reports a load result.
 */
package com.github.tornelia.admob

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardManagerAdLoadCallback: RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
        throw NullPointerException()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        throw NullPointerException()
    }
}
