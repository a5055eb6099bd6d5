package app.dorbeno.ui;

import android.view.View;

import h.p.b.f_2;

/**
 * Click handler that only calls b1, the same final step PassLanguagesRunnable runs after a
 * selection.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final PhrasesBottomSheetFragment fragment;

    @Override
    public final void onClick(View view) {
        PhrasesBottomSheetFragment fragment = this.fragment;
        int i = PhrasesBottomSheetFragment.DEFAULT_VALUE;
        f_2.d(fragment, "this$0");
        fragment.b1();
    }

    public RefreshClickListener(PhrasesBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
