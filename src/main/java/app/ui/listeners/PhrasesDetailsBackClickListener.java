/*
 * Sends a click on the phrases details screen through the activity's OnBackPressedDispatcher. Any
 * enabled back callbacks run first; otherwise the default behaviour finishes the activity.
 */
package app.ui.listeners;

import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.PharesDetailsListActivity;

public final class PhrasesDetailsBackClickListener implements View.OnClickListener {
    public final PharesDetailsListActivity activity;

    public PhrasesDetailsBackClickListener(PharesDetailsListActivity pharesDetailsListActivity) {
        this.activity = pharesDetailsListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
