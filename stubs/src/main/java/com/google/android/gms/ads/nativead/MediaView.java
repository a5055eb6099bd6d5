// Stand-in for Google Mobile Ads' MediaView (not served here): an empty frame in the ad layout.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** No media is ever shown here, so there is nothing to scale. */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }
}
