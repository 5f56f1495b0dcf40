/*
 * Full-screen content callback whose dismissed, showed and failed-to-show overrides each throw
 * NullPointerException whenever the SDK invokes them.
 */
package com.github.tornelia.admob

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class RewardManagerScreenCallback: FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        throw NullPointerException()
    }

    override fun onAdShowedFullScreenContent() {
        throw NullPointerException()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
        throw NullPointerException()
    }
}
