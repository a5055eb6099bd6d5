// Stand-in for Facebook Audience Network's NativeAd (not served here); see NativeAdBase.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd extends NativeAdBase {

    /**
     * The context and placement ID are ignored, unlike Audience Network, which keeps them for
     * loading this placement.
     */
    public NativeAd(Context context, String placementId) {
    }

    /** An ad that never loaded has nothing to show or count, so no view is tracked. */
    public void registerViewForInteraction(View view, MediaView mediaView, ImageView adIconView, List<View> clickableViews) {
    }
}
