package com.github.tornelia.admob

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Every overridden callback throws NullPointerException whenever it is invoked.
 */
class RewardManagerScreenCallback: FullScreenContentCallback() {
    override fun a() {
        throw NullPointerException()
    }

    override fun c() {
        throw NullPointerException()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
        throw NullPointerException()
    }
}
