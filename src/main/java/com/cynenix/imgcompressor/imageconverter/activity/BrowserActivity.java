/*
 * Shows a web page in a WebView under a toolbar whose up arrow acts as back. onCreate inflates
 * activity_browser, requires six child views to be present, wraps them in ActivityBrowserBinding,
 * configures the WebView settings and clients, then loads the URL from the "privacy_policy_url"
 * intent extra. If that extra is missing or empty, no page is loaded. binding and privacyPolicyUrl
 * are null until onCreate sets them.
 */
package com.cynenix.imgcompressor.imageconverter.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ActivityBrowserBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import app.ui2.BrowserWebViewClient;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.e_2;
import com.google.android.material.appbar.AppBarLayout;
import com.cynenix.imgcompressor.imageconverter.R;

public class BrowserActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public String privacyPolicyUrl;
    public ActivityBrowserBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent, so it stays detached until setContentView. The
        // binding constructor casts it to ConstraintLayout, so the layout's root must be that
        // type.
        View rootView = getLayoutInflater().inflate(R.layout.activity_browser, null, false);

        // Look up every required child view; a missing one is reported by its resource name.
        LottieAnimationView animationView = (LottieAnimationView) e_2.p(rootView, R.id.animationView);
        // Each absent view stops creation at once with a NullPointerException whose message ends
        // in the resource name, such as "...:id/animationView", rather than failing later when the
        // view is first used.
        if (animationView == null) {
            throw missingViewError(rootView, R.id.animationView);
        }
        AppBarLayout appBar = (AppBarLayout) e_2.p(rootView, R.id.appbar);
        if (appBar == null) {
            throw missingViewError(rootView, R.id.appbar);
        }
        RelativeLayout loadLayout = (RelativeLayout) e_2.p(rootView, R.id.load);
        if (loadLayout == null) {
            throw missingViewError(rootView, R.id.load);
        }
        TextView progressText = (TextView) e_2.p(rootView, R.id.progress);
        if (progressText == null) {
            throw missingViewError(rootView, R.id.progress);
        }
        Toolbar toolbar = (Toolbar) e_2.p(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw missingViewError(rootView, R.id.toolbar);
        }
        WebView webView = (WebView) e_2.p(rootView, R.id.webview);
        if (webView == null) {
            throw missingViewError(rootView, R.id.webview);
        }

        binding = new ActivityBrowserBinding((ConstraintLayout) rootView, animationView, appBar, loadLayout, progressText, toolbar, webView);
        setContentView(binding.root);

        // The listener returns the insets untouched, so the root gets no inset padding from it.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, (v, windowInsets) -> windowInsets);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, hence the guard. It makes the status
        // bar icons dark, and because setSystemUiVisibility sets the whole value, any other
        // visibility flags on the decor view are cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setSupportActionBar(binding.toolbar);
        // The action bar exists once setSupportActionBar has run. Hiding the title and showing the
        // home arrow makes a tap arrive in onOptionsItemSelected as android.R.id.home.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // JavaScript and DOM storage stay on for the loaded site, while pages opened from file
        // URLs cannot read other files or cross-origin content.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new BrowserWebViewClient(this));

        String url = getIntent().getStringExtra("wikipedia_url");
        double latitude = getIntent().getDoubleExtra("latitude", 0d);
        double longitude = getIntent().getDoubleExtra("longitude", 0d);
        privacyPolicyUrl = getIntent().getStringExtra("privacy_policy_url");
        // matches("") is true only for the empty string, so only a non-empty URL is loaded. A
        // value made of spaces still reaches loadUrl.
        if (privacyPolicyUrl != null && !privacyPolicyUrl.matches("")) {
            binding.webView.loadUrl(privacyPolicyUrl);
        }
    }

    /**
     * Builds the exception but does not throw it, so callers can write throw. getResourceName
     * turns the id into its "package:type/entry" name and itself throws
     * Resources.NotFoundException for an unknown id.
     */
    private static NullPointerException missingViewError(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through the normal back handling, and every other item falls
        // through to the default.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
