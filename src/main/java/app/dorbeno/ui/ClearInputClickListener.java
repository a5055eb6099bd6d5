/*
 * Click handler that clears the translate screen. Speech is stopped and both text fields are
 * emptied on every path, and then the ad-free flag picks one of four outcomes. Ad-free users lose
 * the ad card and the footer. Missing config or context changes nothing more. An ad that is off,
 * or a device that is offline, hides only the ad card. Otherwise the footer and result card are
 * hidden and the empty-screen ad is loaded into the ad card.
 */
package app.dorbeno.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ads.NativeAdUtilsKt;
import app.internal.parcel.AppUtils;
import app.ui.binding.ScrollFormBinding;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteAdDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteConfigModel;

/**
 * Clear button on the translate screen. It stops speech and empties the source and target text.
 * Then it loads a native ad into the empty screen, or hides the ad card or the footer.
 */
public final class ClearInputClickListener implements View.OnClickListener {
    /**
     * All views and state are reached through this fragment's binding and fields; the listener
     * keeps nothing of its own.
     */
    public final TranslateFragment owner;

    public ClearInputClickListener(TranslateFragment translateFragment) {
        this.owner = translateFragment;
    }

    @Override
    public final void onClick(View view) {
        RemoteAdDetails remoteAdDetails;
        ViewGroup constraintLayout;
        TranslateFragment fragment = this.owner;
        fragment.stopSpeaking();
        ScrollFormBinding scrollFormBinding = fragment.binding;
        scrollFormBinding.inputEditText.setText("");
        ScrollFormBinding scrollFormBinding2 = fragment.binding;
        scrollFormBinding2.targetText.setText("");
        boolean adFree = fragment.getPremiumViewModel().isAdFree();
        // The result is kept on the fragment as well as used below.
        fragment.adsDisabled = adFree;
        if (!adFree) {
            RemoteConfigModel remoteConfigModel = fragment.getPremiumViewModel().remoteConfig;
            // A null remote config gives null ad details, and the method returns below without
            // changing any view.
            if (remoteConfigModel == null) {
                remoteAdDetails = null;
            } else {
                remoteAdDetails = remoteConfigModel.getTranslationScreenNative();
            }
            Context context = fragment.getContext();
            // With no context or no ad details, the method returns and leaves every view as it is.
            if (context != null && remoteAdDetails != null) {
                // If the ad is switched off or the device is offline, only adCard is hidden, at
                // the shared hide below. The footer stays visible.
                if (!remoteAdDetails.getShow() || !AppUtils.isOnline(context)) {
                    // Example: show true but offline also lands here, so the card goes while the
                    // footer and result card stay as they were.
                    ScrollFormBinding scrollFormBinding3 = fragment.binding;
                    constraintLayout = scrollFormBinding3.adCard;
                } else {
                    ScrollFormBinding scrollFormBinding4 = fragment.binding;
                    // The footer and source card are hidden before the load. They stay hidden even
                    // when there is no activity and no load is started.
                    scrollFormBinding4.footerLayout.setVisibility(View.GONE);
                    ScrollFormBinding scrollFormBinding5 = fragment.binding;
                    // This listener never makes either of these two hidden views visible again.
                    scrollFormBinding5.resultCard.setVisibility(View.GONE);
                    FragmentActivity activity = fragment.getActivity();
                    // Without an activity the ad card is left as it was and no shimmer runs,
                    // though the log line below is still written.
                    if (activity != null) {
                        TranslateFragment translateFragment = fragment;
                        ScrollFormBinding scrollFormBinding6 = translateFragment.binding;
                        ShimmerFrameLayout shimmerFrameLayout = scrollFormBinding6.shimmerViewContainer;
                        ScrollFormBinding scrollFormBinding7 = translateFragment.binding;
                        FrameLayout frameLayout = scrollFormBinding7.refadslayout;
                        ScrollFormBinding scrollFormBinding8 = translateFragment.binding;
                        NativeAdLayout nativeAdLayout = scrollFormBinding8.refadslayoutFb;
                        // fbId is passed as null, so the loader asks AdMob even when the
                        // configured priority is 2; adCard is handed over so the loader shows it,
                        // runs the shimmer, and hides it if no ad comes.
                        ScrollFormBinding scrollFormBinding9 = translateFragment.binding;
                        // Both native layouts are passed, along with the placement name and the
                        // remotely configured priority.
                        NativeAdUtilsKt.loadNativeAd(activity, shimmerFrameLayout, frameLayout, nativeAdLayout, scrollFormBinding9.adCard, R.layout.native_ad_splash, R.layout.fb_native_ad_screen, translateFragment.getPremiumViewModel(), "TranslateFragmentEmptyScreenNative", remoteAdDetails.getPriority(), (String) null, translateFragment.getString(R.string.native_id));
                    }
                    // Runs even when no activity was found, so this log does not prove that a load
                    // started.
                    AppUtils.log(fragment.logTag, "SplashScreen Native Requeste sent and Priotiry is " + remoteAdDetails.getPriority());
                    // This return skips the shared hide at the end, so adCard is left for the ad
                    // loader.
                    return;
                }
            } else {
                return;
            }
        } else {
            // For ad-free users the ad card and the footer are both hidden.
            ScrollFormBinding scrollFormBinding10 = fragment.binding;
            // Ad-free users lose both the ad card and the footer here, while the result card is
            // left untouched.
            scrollFormBinding10.adCard.setVisibility(View.GONE);
            ScrollFormBinding scrollFormBinding11 = fragment.binding;
            constraintLayout = scrollFormBinding11.footerLayout;
        }
        // Shared tail: hides whichever view was picked above. That is adCard when the ad is off or
        // offline, and footerLayout when ad-free.
        constraintLayout.setVisibility(View.GONE);
    }
}
