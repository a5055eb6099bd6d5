/*
 * Click handler on the phrase details screen. It switches the dialog binding from its default
 * layout to its loading layout and then stops any ongoing speech.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import app.ui.binding.AdCardBinding;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.PharesDetailsListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSaveDialogListener
        implements View.OnClickListener {
    public final PharesDetailsListActivity activity;

    public ShowSaveDialogListener(PharesDetailsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PharesDetailsListActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Log.e(activity.TAG, "onShowSaveDailog: ");
        AdCardBinding adCardBinding = activity.bindingdailog;
        if (adCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingdailog");
            throw null;
        }
        // Here the loading layout is shown before the default one is hidden, the reverse of
        // PlayPhraseListener's order. Both orders end with the same visibility.
        adCardBinding.layoutLoading.setVisibility(View.VISIBLE);
        AdCardBinding adCardBinding2 = activity.bindingdailog;
        if (adCardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingdailog");
            throw null;
        }
        adCardBinding2.layoutDefault.setVisibility(View.GONE);
        // Speech is stopped after both layout changes have been applied.
        activity.stopSpeaking();
    }
}
