// Stand-in for Google Mobile Ads' error (the ads SDK is not served here).
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdError, no code or message.
 */
public class AdError {
}
