// Stand-in for Google Mobile Ads' load error (the ads SDK is not served here): every load ends in
// it, as no fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
