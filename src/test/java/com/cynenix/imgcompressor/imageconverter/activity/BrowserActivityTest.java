/*
 * Opens BrowserActivity with or without the policy URL extra and checks the WebView through its
 * shadow. The loading overlay stays visible until the page-finished callback arrives; the test
 * fires that callback itself through the shadow's WebViewClient.
 */
package com.cynenix.imgcompressor.imageconverter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.cynenix.imgcompressor.imageconverter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The privacy-policy browser. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    /**
     * With a null url the extra is left out entirely rather than set to null.
     */
    private static BrowserActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class);
        if (url != null) {
            intent.putExtra("privacy_policy_url", url);
        }
        // setup runs create, start and resume, so the load has already been requested when the
        // test reads the WebView.
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    @Test
    public void loadsThePolicyAndHidesTheLoadingOverlayWhenThePageHasLoaded() {
        String url = "https://example.com/privacy";
        BrowserActivity screen = open(url);
        WebView webView = screen.findViewById(R.id.webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.load).getVisibility());
        // Nothing loads on a JVM, so the client's callback is called by hand to stand for the
        // loaded page.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, screen.findViewById(R.id.load).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void withoutAUrlThePageStaysBlank() {
        BrowserActivity screen = open(null);
        // With no extra nothing is loaded, so the overlay never hides.
        assertNull(shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.load).getVisibility());
    }
}
