/*
 * Click handler that resets the translate screen: it stops speech, empties both text fields, hides
 * the result card, shows the header, and disables the clear icon.
 */
package app.dorbeno.ui;

import android.view.View;
import android.widget.Toast;

import app.internal.parcel.AppUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ClearDataClickListener implements View.OnClickListener {
    public final TranslateFragment owner;
    @Override public final void onClick(View it) {
        TranslateFragment translateFragment = owner;
        translateFragment.stopSpeaking();
        Toast.makeText(translateFragment.getContext(), "Data Cleared", Toast.LENGTH_SHORT).show();
        translateFragment.binding.inputEditText.setText("");
        translateFragment.binding.targetText.setText("");
        translateFragment.binding.resultCard.setVisibility(View.GONE);
        translateFragment.binding.headerLayout.setVisibility(View.VISIBLE);
        // Disabling the icon blocks repeated taps until the coroutine launched next turns it back
        // on.
        translateFragment.binding.clearIcon.setEnabled(false);
        // Runs on the main dispatcher in GlobalScope, so the job is not cancelled with the
        // fragment; enableClearIconAfterDelay is what re-enables the icon.
        AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null, (scope, c) -> EnableClearIconAfterDelayKt.enableClearIconAfterDelay(translateFragment, c), 2, null);
    }
    public ClearDataClickListener(TranslateFragment owner) {
        this.owner = owner;
    }
}
