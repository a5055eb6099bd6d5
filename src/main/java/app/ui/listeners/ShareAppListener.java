/*
 * Opens the system chooser to share a plain-text recommendation of the app with its store link and
 * a fixed subject. onAppExit is an empty hook.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

import kotlin.text.StringsKt;

public final class ShareAppListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "Voice Translator");
        // trimIndent drops the blank first and last lines. The text lines begin at column zero, so
        // no indent is cut from the rest.
        String shareMessage = StringsKt.trimIndent("\n            "
                + "\nLet me recommend you this application\n\n"
                + "https://play.google.com/store/apps/details?id=com.alvolor.sharevoice.speak.languages.audiofiles.sharing\n            ");
        intent.putExtra("android.intent.extra.TEXT", shareMessage);
        // createChooser shows the picker on every click, even when the user has set a default app
        // for SEND.
        activity.startActivity(Intent.createChooser(intent, "choose one"));
    }

    /**
     * Called as the app exits on a second back press; sharing holds nothing to release.
     */
    public static void onAppExit() {
    }
}
