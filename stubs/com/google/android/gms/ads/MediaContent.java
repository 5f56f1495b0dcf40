// Stand-in for Google Mobile Ads' media content (the ads SDK is not served here).
package com.google.android.gms.ads;

/**
 * Declares none of the SDK's methods, such as getAspectRatio.
 */
public interface MediaContent {
}
