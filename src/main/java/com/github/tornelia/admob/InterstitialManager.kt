/*
 * Keeps one interstitial ad preloaded, starting the first load from init. When a load succeeds,
 * the ad is stored and the screen callback is attached. That callback clears the stored ad once it
 * is shown and requests a new one after dismissal or a failed show. A failed load calls destroy(),
 * which sets a flag so later loaded ads are discarded.
 */
package com.github.tornelia.admob

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialManager(val context: Context, val admobId: String)  : InterstitialDelegate {
    private val adRequest = AdRequest.Builder().build()
    var interstitialAd: InterstitialAd? = null
    private var destroyed = false

    var onClosed: (() -> Unit)? = null

    fun destroy() {
        interstitialAd = null
        destroyed = true
    }

    private val loadCallback: InterstitialAdLoadCallback = object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: InterstitialAd) {
            // Discards an ad that arrives after destroy() or after an earlier failed load, so the
            // manager stays empty.
            if (destroyed) return
            interstitialAd = ad
            ad.fullScreenContentCallback = screenCallback
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            // A single load failure disables the manager permanently, because destroyed is never
            // reset.
            destroy()
        }
    }
    private val screenCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            // onClosed runs before state is cleared. Only the used ad is dropped, so the next
            // load is kept unless destroy was called.
            onClosed?.invoke()
            interstitialAd = null
            InterstitialAd.load(context, admobId, adRequest, loadCallback)
        }

        override fun onAdFailedToShowFullScreenContent(error: AdError?) {
            interstitialAd = null
            InterstitialAd.load(context, admobId, adRequest, loadCallback)
        }

        override fun onAdShowedFullScreenContent() {
            // From showing until the next load completes, interstitialAd stays null.
            interstitialAd = null
        }
    }

    init {
        InterstitialAd.load(context, admobId, adRequest, loadCallback)
    }
}
