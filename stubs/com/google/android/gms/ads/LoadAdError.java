// Stand-in for the Google Mobile Ads SDK's LoadAdError: the error of a failed load.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.yv0;

public class LoadAdError extends yv0 {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
