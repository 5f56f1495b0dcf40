package com.github.tornelia.admob

import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads a native ad and binds it to the ad view attached in a container.
 */
interface NativeAdDelegate {
    fun refreshAd()

    fun attachAdView(parent: ViewGroup, adView: NativeAdView)
}
