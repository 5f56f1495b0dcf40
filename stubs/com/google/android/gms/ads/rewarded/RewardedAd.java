// Stand-in for Google Mobile Ads' rewarded ad (the ads SDK is not served here): no ad fills.
package com.google.android.gms.ads.rewarded;

/**
 * Unlike the SDK, no static load or show method.
 */
public abstract class RewardedAd {
}
