// Stand-in for the Google Mobile Ads SDK's NativeAdOptions: default options, built by its Builder.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    /**
     * This Builder has no setters, unlike the SDK's.
     */
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
