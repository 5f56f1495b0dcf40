// Stand-in for Google Mobile Ads' initialisation status (the ads SDK is not served here): it has
// no adapters to report.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
