// Stand-in for the Google Mobile Ads SDK's NativeAd (no ads service here): a plain test ad with short
// texts, a 4.0 star rating, empty media content and a small solid icon.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private final MediaContent mediaContent = new MediaContent();
    private final Image icon = new Image();

    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "A stand-in native ad.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getPrice() {
        return "Free";
    }

    public String getStore() {
        return "Store";
    }

    public Double getStarRating() {
        return 4.0;
    }

    public String getAdvertiser() {
        return "Advertiser";
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public Image getIcon() {
        return icon;
    }

    /**
     * Empty here; the SDK's destroy() releases the ad's resources once it is no longer shown.
     */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        private final GradientDrawable drawable = new GradientDrawable();

        Image() {
            drawable.setColor(Color.rgb(66, 133, 244));
            drawable.setSize(48, 48);
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
