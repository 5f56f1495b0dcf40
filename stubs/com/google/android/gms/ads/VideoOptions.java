// Stand-in for Google Mobile Ads' video options (the ads SDK is not served here): no video plays.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        /**
         * The flag is dropped, unlike the SDK's builder.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
