/*
 * Click handler that closes the language list sheet it was built with; each tap calls dismiss on
 * the stored fragment and ignores the tapped view.
 */
package app.dorbeno.ui;

import android.view.View;

/**
 * Only calls dismiss, the same call LanguageSelectRunnable makes after every pick.
 */
public final class DismissLanguageListClickListener implements View.OnClickListener {
    public final LanguageListFragment fragment;
    @Override public final void onClick(View it) {
        LanguageListFragment languageListFragment = fragment;
        languageListFragment.dismiss();
    }
    public DismissLanguageListClickListener(LanguageListFragment fragment) {
        this.fragment = fragment;
    }
}
