/*
 * Handles a click on a dialog that asks TranslateFragment's user for a file name. The typed name
 * is stored in TranslateFragment.fileName, and an empty name only shows a toast. Otherwise the
 * speech helper is switched to the output language and writes the output text to an audio file
 * through saveAudioFile. A VoiceNote is then built from the returned info and the language names
 * and codes, and stored through saveDataIntoDb. Finally the keyboard is hidden and the dialog
 * dismissed.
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

import java.util.List;

public final class SaveAudioClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TranslateFragment translator = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(translator, "this$0");
        // fileName is static, so the value is shared by every TranslateFragment and is overwritten
        // even when the name is empty.
        TranslateFragment.fileName = this.fileNameInput.getText().toString();
        // Only an exactly empty string is refused; a name made of spaces passes.
        if (TranslateFragment.fileName.equals("")) {
            Toast.makeText(translator.getContext(),
                    "Please enter file name", Toast.LENGTH_SHORT).show();
        } else {
            LanguageSettings languageSettings = translator.getSpeechHelper();
            String outputLangCode = translator.outputLangCode;
            kotlin.jvm.internal.Intrinsics.checkNotNull(outputLangCode);
            // The speech helper is switched to the output language before saving; checkNotNull
            // throws if outputLangCode is null.
            languageSettings.setLanguage(outputLangCode);

            LanguageSettings languageSettings1 = translator.getSpeechHelper();
            ScrollFormBinding binding = translator.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            String outputText = binding.outputText.getText().toString();
            boolean save = true;
            // saveAudioFile gets the text, the output code, both language names and save set to
            // true. Its returned string feeds both the VoiceNote and the split below.
            String audioInfo = languageSettings1.
                    saveAudioFile(outputText, translator.outputLangCode, translator.inputLangName, translator.outputLangName, save, false);

            // audioParts.get(1) below requires the list built from audioInfo and ";" to have at least
            // two entries. Otherwise saving fails after the audio file is already written.
            String[] elements = new String[]{";"};
            List audioParts = kotlin.text.StringsKt.split(audioInfo, elements, false, 0);

            List inputCodeParts = kotlin.text.StringsKt.split(translator.inputLangCode, new String[]{"-"}, false, 0);

            List outputCodeParts = kotlin.text.StringsKt.split(translator.outputLangCode, new String[]{"-"}, false, 0);

            // Only the part before the first '-' of each code is kept. For example, input "en-US"
            // and output "fr-FR" give "en-fr"; a code without '-' is used whole, so "en" and
            // "fr-CA" also give "en-fr".
            String languagePair = (String) inputCodeParts.get(0) + "-" + (String) outputCodeParts.get(0);
            Context context = translator.getContext();
            if (context != null) {

                // The success toast appears only while the fragment has a context, and before the
                // note is written to the database.
                AppUtils.showToast(context, "Save Audio File Successfully ");
            }

            ScrollFormBinding binding2 = translator.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
            // The second ';'-separated field of audioInfo is stored as its own VoiceNote value
            // next to the full audioInfo string.
            VoiceNote voiceNote = new VoiceNote(binding2.outputText.getText().toString(),
                    audioInfo,
                    ((String) audioParts.get(1)),
                     translator.inputLangName, translator.outputLangName, translator.inputLangCode, translator.outputLangCode, languagePair, false);

            translator.saveDataIntoDb(voiceNote);

            Activity activity = translator.getActivity();
            InputMethodManager manager = null;
            View view = null;
            // Hiding the keyboard is best-effort: it is skipped when there is no activity, no
            // focused view or no InputMethodManager.
            if (activity != null) {
                view = activity.getCurrentFocus();
            }
            if (view != null) {
                Activity activity1 = translator.getActivity();
                Object systemService = null;
                if (activity1 != null) {
                    systemService = activity1.getSystemService("input_method");
                }
                if (systemService instanceof InputMethodManager) {
                    manager = (InputMethodManager) systemService;
                }
                if (manager != null) {
                    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            // Only the non-empty branch calls dismiss.
            dialogInterface.dismiss();
        }
    }

    public SaveAudioClickListener(final EditText editText, final TranslateFragment translateFragment) {
        super();
        fileNameInput = editText;
        fragment = translateFragment;
    }

    public final EditText fileNameInput;
    public final TranslateFragment fragment;
}
