/*
 * The constructor receives every bound view of the layout in one call, keeps five of them in
 * fields, and drops the animation view and the app bar.
 */
package androidx.appcompat.widget;

import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of activity_browser (the app's own class, not AppCompat): the root, the toolbar,
 * the web view, and the loading layout and text.
 */
public final class ActivityBrowserBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final WebView webView;

    public final RelativeLayout loadingLayout;
    public final TextView loadingText;

    /**
     * The arguments after root follow the alphabetical order of their names, not the field order,
     * so load becomes loadingLayout and progress becomes loadingText.
     */
    public ActivityBrowserBinding(ConstraintLayout root, LottieAnimationView animationView, AppBarLayout appbar, RelativeLayout load,
              TextView progress, Toolbar toolbar, WebView webview) {
        this.root = root;
        this.toolbar = toolbar;
        this.webView = webview;
        this.loadingLayout = load;
        this.loadingText = progress;
    }
}
