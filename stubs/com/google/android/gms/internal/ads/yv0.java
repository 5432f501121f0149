// Stand-in for the Google Mobile Ads SDK's AdError (under the name yv0 that the app uses): code and message of an ad failure.
package com.google.android.gms.internal.ads;

public class yv0 {
    public final int code;
    public final String message;

    public yv0(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
