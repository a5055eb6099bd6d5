package app.dorbeno.ui;

import android.view.View;

/**
 * Only calls dismiss, the same call LanguageSelectRunnable makes after every pick.
 */
public final class RefreshClickListener2 implements View.OnClickListener {
    public final LanguageListFragment fragment;
    @Override public final void onClick(View it) {
        LanguageListFragment languageListFragment = fragment;
        languageListFragment.dismiss();
    }
    public RefreshClickListener2(LanguageListFragment fragment) {
        this.fragment = fragment;
    }
}
