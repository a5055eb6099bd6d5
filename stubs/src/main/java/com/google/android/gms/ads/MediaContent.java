// Stand-in for Google Mobile Ads' MediaContent (not served here): a native ad's image or video;
// the stand-in loads no ad, so none is ever made.
package com.google.android.gms.ads;

public interface MediaContent {
}
