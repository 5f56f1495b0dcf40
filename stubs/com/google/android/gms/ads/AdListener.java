// Stand-in for Google Mobile Ads' ad listener (the ads SDK is not served here): the callbacks the
// app overrides.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdLoaded, onAdOpened and onAdImpression callbacks.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
