// Stand-in for Facebook Audience Network's AdOptionsView (not served here): the AdChoices corner,
// empty since no ad loads.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {

    /**
     * Both ad arguments are ignored and no icon is added, unlike Audience Network, whose view
     * shows the AdChoices icon for the given ad.
     */
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
