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

/**
 * Handles the save-audio dialog button. It saves the translated text as an audio file and then
 * stores a VoiceNote row for it.
 */
public final class SaveAudioClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TranslateFragment this$0 = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The typed name is written to the static field before it is checked, so an empty entry
        // still overwrites the previous value.
        TranslateFragment.fileName = this.fileNameInput.getText().toString();
        // Only an exactly empty name is rejected; a name of spaces passes. On this path the dialog
        // is not dismissed here.
        if (TranslateFragment.fileName.equals("")) {
            Toast.makeText(this$0.getContext(),
                    "Please enter file name", 0).show();
        } else {
            LanguageSettings languageSettings = this$0.getSpeechHelper();
            String str = this$0.outputLangCode;
            kotlin.jvm.internal.Intrinsics.checkNotNull(str);
            // outputLangCode must be non-null here. The language is set before saveAudioFile runs.
            languageSettings.setLanguage(str);

            LanguageSettings languageSettings1 = this$0.getSpeechHelper();
            ScrollFormBinding binding = this$0.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            String str3 = binding.outputText.getText().toString();
            boolean z = true;
            String audioInfo = languageSettings1.
                    saveAudioFile(str3, this$0.outputLangCode, this$0.inputLangName, this$0.outputLangName, z, false);

            // with.get(1) below requires the list built from audioInfo and ";" to have at least
            // two entries. Otherwise saving fails after the audio file is already written.
            String[] elements = new String[]{";"};
            List with = kotlin.text.StringsKt.split(audioInfo, elements, false, 0);

            List strings = kotlin.text.StringsKt.split(this$0.inputLangCode, new String[]{"-"}, false, 0);

            List strings2 = kotlin.text.StringsKt.split(this$0.outputLangCode, new String[]{"-"}, false, 0);

            // Takes the first entry of the lists built from each language code and joins them with
            // "-". For entries "en" and "fr", the result is "en-fr".
            String str4 = (String) strings.get(0) + "-" + (String) strings2.get(0);
            Context context = this$0.getContext();
            // The success toast is skipped when no context is available.
            if (context != null) {

                AppUtils.showToast(context, "Save Audio File Successfully ");
            }

            ScrollFormBinding binding2 = this$0.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
            VoiceNote voiceNote = new VoiceNote(binding2.outputText.getText().toString(),
                    audioInfo,
                    ((String) with.get(1)),
                     this$0.inputLangName, this$0.outputLangName, this$0.inputLangCode, this$0.outputLangCode, str4, false);

            // The row is stored only after saveAudioFile has returned.
            this$0.saveDataIntoDb(voiceNote);

            Activity activity = this$0.getActivity();
            InputMethodManager manager = null;
            View view = null;
            // The keyboard is hidden only when the activity, its focused view and the input
            // service are all present. If any is missing, this step is skipped.
            if (activity != null) {
                view = activity.getCurrentFocus();
            }
            if (view != null) {
                Activity activity1 = this$0.getActivity();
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
            // Dismissed only on the success path.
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
