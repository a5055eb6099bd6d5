/*
 * Click handler that closes the SavedConversationActivity it was built with by calling finish on
 * it. It ignores which view was clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseActivityClickListener implements View.OnClickListener {

    public final SavedConversationActivity activity;

    public CloseActivityClickListener(SavedConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SavedConversationActivity savedConversationActivity = activity;
        // Throws NullPointerException if the held activity is null, so finish is never reached in
        // that case.
        Intrinsics.checkNotNullParameter(savedConversationActivity, "this$0");
        savedConversationActivity.finish();
    }
}
