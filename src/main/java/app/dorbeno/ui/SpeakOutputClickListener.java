/*
 * Handles the speak icon on the translate screen. The fragment's pageIndex is a counter it shares
 * with TranslateInputClickListener, so speak clicks and translate requests advance one ad cadence
 * together. Each click disables the icon and then takes one of three paths: speak now, speak after
 * an ad, or speak now when ad-free.
 */
package app.dorbeno.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialAdManager;
import app.internal.parcel.AppUtils;
import app.ui.binding.ScrollFormBinding;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Speak click on the translate screen. pageIndex counts clicks: from 1, the first click moves
 * it to 2 and speaks. The second resets it to 1 and shows an interstitial, unless ad-free. So
 * every second click shows the ad.
 */
public final class SpeakOutputClickListener implements View.OnClickListener {
    public final TranslateFragment owner;

    public SpeakOutputClickListener(TranslateFragment translateFragment) {
        this.owner = translateFragment;
    }

    @Override
    public final void onClick(View view) {
        TranslateFragment fragment = this.owner;
        // The binding is used without a null check, so a null binding throws before any state
        // changes.
        ScrollFormBinding scrollFormBinding = fragment.binding;
        // The icon is disabled at the start of every click, whichever branch runs below. This
        // class never re-enables it.
        scrollFormBinding.speakIcon.setEnabled(false);
        int pageIndex = fragment.pageIndex;
        // Trace from 1: click one sees 1, stores 2 and speaks. Click two sees 2, stores 1 and
        // takes the ad path. Starting from 0, two clicks speak before the first ad.
        if (pageIndex >= 2) {
            fragment.pageIndex = 1;
            // The premium check runs again on every ad-path click. SpeakOutputLambda, used on the
            // ad path, reads translatedData only when it is invoked, so it speaks whatever text is
            // current then.
            boolean adFree = fragment.getPremiumViewModel().isAdFree();
            fragment.adsDisabled = adFree;
            if (!adFree) {
                TranslateFragment translateFragment = fragment;
                FragmentActivity activity = translateFragment.getActivity();
                if (activity != null) {
                    // On the ad path this method does not call speakOutput. If the fragment has no
                    // activity, neither the ad nor the speech happens.
                    InterstitialAdManager.getInstance().showAd(activity, new SpeakOutputLambda(translateFragment));
                }
            } else {
                fragment.speakOutput(fragment.translatedData);
            }
        } else {
            fragment.pageIndex = pageIndex + 1;
            fragment.speakOutput(fragment.translatedData);
        }
        // This runs on every click, in both branches. It uses GlobalScope on the main dispatcher,
        // so it is not cancelled with the fragment.
        AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null, new EnableSpeakIconCoroutine(fragment, null), 2, null);
    }
}
