/*
 * Same flow as the saved-files navigation listener but opens a new BookmarkFragment; the fragment
 * replacement is requested before the interstitial ad is shown.
 */
package app.dorbeno.ui;

import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.fragment.SavedFileFragment;

public final class ShowFilesClickListener implements View.OnClickListener {
    public final SavedFileFragment fragment;

    public ShowFilesClickListener(SavedFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SavedFileFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.replaceFragment(new BookmarkFragment());
        fragment.showInterstitialAd();
    }
}
