/*
 * Handles a click on the dialog that asks for a bookmark name on the translate screen. Each click
 * stops speech and stores the typed text in TranslateFragment's static fileName. If the text is
 * non-empty, it builds an audio file from the translated text, wraps it with the language details
 * in a VoiceNote, saves that through the fragment, hides the keyboard and dismisses the dialog. An
 * empty name only shows a prompt.
 */
package app.dorbeno.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import app.data.model.VoiceNote;
import app.ui.binding.ScrollFormBinding;
import app.ui.dialog.LanguageSettings;

import app.internal.parcel.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BookmarkSaveListener implements DialogInterface.OnClickListener {
    public final TranslateFragment fragment;
    public final EditText nameInput;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TranslateFragment translateFragment = this.fragment;
        EditText nameInput = this.nameInput;
        Intrinsics.checkNotNullParameter(translateFragment, "this$0");
        translateFragment.stopSpeaking();
        // The entered text is written to the static fileName before the check, so an empty entry
        // also overwrites it.
        TranslateFragment.fileName = nameInput.getText().toString();
        if (!TranslateFragment.fileName.equals("")) {
            // The speech helper is switched to the output language before createAudioFile runs,
            // and createAudioFile also receives the output code.
            translateFragment.getSpeechHelper().setSpeechLanguage(translateFragment.outputLangCode);
            LanguageSettings speechHelper = translateFragment.getSpeechHelper();
            ScrollFormBinding binding = translateFragment.binding;
            Intrinsics.checkNotNull(binding);
            String audiofile =
                    speechHelper.createAudioFile(binding.targetText.getText().toString(),
                                                 translateFragment.outputLangCode,
                                                 translateFragment.inputLangName,
                                                 translateFragment.outputLangName, true, false);
            // The returned string is split on ';' with no limit, and index 1 is used below as the
            // file name. The string must therefore contain at least one ';' or get(1) throws. For
            // "x;y" the file name is "y".
            List audioParts = kotlin.text.StringsKt.split(audiofile, new String[]{";"}, false, 0);
            List inputCodeParts =
                    kotlin.text.StringsKt.split(translateFragment.inputLangCode, new String[]{"-"}, false, 0);
            List outputCodeParts =
                    kotlin.text.StringsKt.split(translateFragment.outputLangCode, new String[]{"-"}, false, 0);
            // Only the part before the first '-' of each code is kept, so input "en-US" and output
            // "fr-FR" give "en-fr".
            String lang = ((String) inputCodeParts.get(0)) + '-' + ((String) outputCodeParts.get(0));
            Context context = translateFragment.getContext();
            if (context != null) {
                // The success toast appears before saveDataIntoDb runs, and it is skipped when the
                // fragment has no context.
                AppUtils.showToast(context, "Bookmark Audio File Successfully ");
            }
            ScrollFormBinding binding2 = translateFragment.binding;
            Intrinsics.checkNotNull(binding2);
            String title = binding2.targetText.getText().toString();
            String filename = (String) audioParts.get(1);
            // The note stores the full unsplit audiofile string together with the file name taken
            // from it. The translated text serves as the title.
            VoiceNote voiceNote = new VoiceNote(title,
                                           audiofile,
                                           filename,
                                           translateFragment.inputLangName,
                                           translateFragment.outputLangName,
                                           translateFragment.inputLangCode,
                                           translateFragment.outputLangCode,
                                           lang,
                                           true
            );
            translateFragment.saveDataIntoDb(voiceNote);

            Activity activity = translateFragment.getActivity();
            // The keyboard is hidden only when the activity exists and has a focused view, because
            // the input manager needs that view's window token.
            View currentFocus = activity == null ? null : activity.getCurrentFocus();
            if (currentFocus != null) {
                Activity activity2 = translateFragment.getActivity();
                Object systemService =
                        activity2 == null ? null : activity2.getSystemService("input_method");
                InputMethodManager imm =
                        systemService instanceof InputMethodManager ? (InputMethodManager) systemService :
                        null;
                if (imm != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
            dialog.dismiss();
        } else {
            // This path calls no dismiss, so nothing here closes the dialog after the prompt.
            Toast.makeText(translateFragment.getContext(), "Please enter file name", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public BookmarkSaveListener(TranslateFragment fragment, EditText nameInput) {
        this.fragment = fragment;
        this.nameInput = nameInput;
    }
}
