/*
 * Click handler that closes the PhrasesBottomSheetFragment passed to its constructor; the tapped
 * view is ignored.
 */
package app.dorbeno.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that only calls dismiss, the same final step PassLanguagesRunnable runs after a
 * selection.
 */
public final class DismissPhrasesSheetClickListener implements View.OnClickListener {
    public final PhrasesBottomSheetFragment fragment;

    @Override
    public final void onClick(View view) {
        PhrasesBottomSheetFragment fragment = this.fragment;
        // Fails with an exception naming this$0 if the stored fragment is null, so dismiss is
        // never reached on a null reference.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }

    public DismissPhrasesSheetClickListener(PhrasesBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
