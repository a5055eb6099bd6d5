/*
 * Handles taps on TranslateFragment's share icon. It disables the icon, then either shares the
 * output text through shareText or, if there is no text, shows a toast. Finally it launches a
 * coroutine in GlobalScope on the main dispatcher that runs enableShareIconAfterDelay for the
 * fragment. Because the icon is disabled first, a quick second tap cannot trigger another share
 * before that coroutine runs.
 */
package app.dorbeno.ui;

import android.view.View;
import android.widget.Toast;

import app.ui.binding.ScrollFormBinding;

import app.internal.parcel.AppUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ShareClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        TranslateFragment fragment = this.fragment;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        ScrollFormBinding scrollFormBinding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(scrollFormBinding);
        // shareIcon is disabled on every click, whether or not anything is shared.
        scrollFormBinding.shareIcon.setEnabled(false);
        ScrollFormBinding scrollFormBinding2 = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(scrollFormBinding2);
        // The text is read from outputText at click time; checkNotNullExpressionValue throws if
        // getText returns null.
        CharSequence charSequence = scrollFormBinding2.outputText.getText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(charSequence, "binding.outputText.text");

        // Any non-empty text, even text made only of spaces, counts as something to share.
        if (charSequence.length() > 0) {
            fragment.shareText();
        } else {
            Toast.makeText(fragment.getContext(), "Nothing to share", Toast.LENGTH_SHORT).show();
        }

        // enableShareIconAfterDelay is launched on both paths, after the share or the toast.
        AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null,
                (scope, c) -> EnableShareIconAfterDelayKt.enableShareIconAfterDelay(fragment, c), 2, null);
        return;
    }

    public ShareClickListener(TranslateFragment translateFragment) {
        super();
        fragment = translateFragment;
    }

    public final TranslateFragment fragment;
}
