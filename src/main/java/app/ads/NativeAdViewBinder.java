/*
 * Fills a Facebook native ad into a freshly inflated layout inside the given NativeAdLayout. The
 * ad is first unregistered, the layout is inflated and attached, and then AdChoices, the text
 * fields and the call-to-action button are filled. Registration then ties the root view, the media
 * view, the icon and the clickable views to the ad.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdViewBinder {
    public final Activity activity;

    public NativeAdViewBinder(Activity activity) {
        this.activity = activity;
    }

    public final void renderNativeAd(NativeAdLayout nativeAdLayout, int layoutRes, NativeAd nativeAd) {

        // Detaches the ad from any views it was registered with before new ones are registered
        // below.
        nativeAd.unregisterView();
        View inflated = LayoutInflater.from(this.activity).inflate(layoutRes, nativeAdLayout, false);
        nativeAdLayout.addView(inflated);

        // Add the AdChoices view.
        LinearLayout adChoicesContainer = inflated.findViewById(R.id.fb_ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        // Any failure here, such as the container id being absent from the layout, is caught so
        // the rest of the ad still renders.
        try {
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
        } catch (Exception ignored) {
        }

        // Look up the ad views and set the text.
        ImageView nativeAdIcon = inflated.findViewById(R.id.fb_ad_app_icon);
        TextView nativeAdTitle = inflated.findViewById(R.id.fb_ad_headline);
        MediaView nativeAdMedia = inflated.findViewById(R.id.fb_ad_media);
        TextView nativeAdBody = inflated.findViewById(R.id.fb_ad_body);
        TextView sponsoredLabel = inflated.findViewById(R.id.fb_adLabel);
        Button nativeAdCallToAction = inflated.findViewById(R.id.fb_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        // The button becomes invisible rather than gone when there is no call to action, so it
        // keeps its space.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.getString(com.notifications.firebase.R.string.ad));

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button are clickable; the media view and the icon are passed to
        // registration separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(inflated, nativeAdMedia, nativeAdIcon, clickableViews);
    }


}
