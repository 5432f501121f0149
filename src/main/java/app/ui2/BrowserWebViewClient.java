/*
 * WebView client for BrowserActivity that hides the loading overlay and its text once a page is
 * shown. Both callbacks do this, so the overlay goes away on whichever of them fires first.
 */
package app.ui2;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynenix.imgcompressor.imageconverter.activity.BrowserActivity;

public final class BrowserWebViewClient extends WebViewClient {
    public final BrowserActivity activity;

    public BrowserWebViewClient(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String final_url) {
        super.onPageFinished(webView, final_url);
        this.activity.binding.loadingLayout.setVisibility(View.GONE);
        this.activity.binding.loadingText.setVisibility(View.GONE);
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String final_url) {
        // Commit-visible can arrive before the page has fully loaded, so the overlay can go
        // earlier; hiding it a second time changes nothing.
        super.onPageCommitVisible(webView, final_url);
        this.activity.binding.loadingLayout.setVisibility(View.GONE);
        this.activity.binding.loadingText.setVisibility(View.GONE);
    }
}
