/*
 * Holds optional ad identifiers for banner, native and interstitial placements.
 */
package com.github.tornelia.domain.model

data class Admob(
    val bannerAd: String?,
    val nativeAd: String?,
    val interstitialAd: String?
)
