/*
 * Starts speech recognition when tapped. It builds a RECOGNIZE_SPEECH intent with the free-form
 * language model, the language tag and the speech_prompt string. It launches the intent through
 * the fragment's activityResultLauncher, so the result goes back to that launcher's callback.
 */
package app.dorbeno.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

public final class VoiceInputClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {

        LanguageListFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment,  "this$0");
        // The recognition language is fixed at "en-GB" for every tap and is logged under the
        // fragment's TAG.
        String voice = "en-GB";
        Log.e(fragment.TAG, "voice: " + voice);
        Intent speechInt = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        speechInt.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        speechInt.putExtra("android.speech.extra.LANGUAGE", voice);
        speechInt.putExtra("android.speech.extra.PROMPT", fragment.getString(R.string.speech_prompt));

        // The null second argument means no launch options are passed.
        fragment.activityResultLauncher.launch(speechInt, null);
    }

    public VoiceInputClickListener(LanguageListFragment languageListFragment) {
        super();
        fragment = languageListFragment;
    }

    public final LanguageListFragment fragment;
}
