// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (under the name de1 that the app uses):
// f() dismissed, g(error) failed to show, h() shown.
package com.google.android.gms.internal.ads;

public abstract class de1 {
    public void f() {
    }

    public void g(yv0 error) {
    }

    public void h() {
    }
}
