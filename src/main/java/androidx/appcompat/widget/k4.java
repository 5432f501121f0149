package androidx.appcompat.widget;

import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of activity_browser (the app's own class, not AppCompat): t the root, y the
 * toolbar, z the web view, and the loading layout and text.
 */
public final class k4 {
    public final ConstraintLayout t;
    public final Toolbar y;
    public final WebView z;

    public final RelativeLayout loadingLayout;
    public final TextView loadingText;

    public k4(ConstraintLayout root, LottieAnimationView animationView, AppBarLayout appbar, RelativeLayout load,
              TextView progress, Toolbar toolbar, WebView webview) {
        this.t = root;
        this.y = toolbar;
        this.z = webview;
        this.loadingLayout = load;
        this.loadingText = progress;
    }
}
