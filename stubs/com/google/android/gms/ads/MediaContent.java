// Stand-in for the Google Mobile Ads SDK's MediaContent: the media of a native ad, which here has none to play.
package com.google.android.gms.ads;

public class MediaContent {
}
