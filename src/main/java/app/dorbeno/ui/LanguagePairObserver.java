package app.dorbeno.ui;

import android.util.Log;

import app.ui.dialog.LanguageSettings;

import java.util.List;

/**
 * Observer of translated text. It stores the text in targetText and adds a language pair built
 * from the current codes.
 */
public final class LanguagePairObserver implements f.q.s {
    public final ConversationFragment fragment;

    public LanguagePairObserver(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        ConversationFragment fragment = this.fragment;
        String str = (String) obj;
        int defaultChatType = ConversationFragment.DEFAULT_CHAT_TYPE;
        h.p.b.f_2.d(fragment, "this$0");
        h.p.b.f_2.c(str, "it");
        fragment.targetText = str;
        LanguageSettings.Companion companion = LanguageSettings.Companion;
        List<String> mInputCodes = h.u.d.n(LanguageSettings.inputLanguageCode, new String[]{"-"}, false, 0, 6);
        List<String> mOutputCodes = h.u.d.n(LanguageSettings.outputLanguageCode, new String[]{"-"}, false, 0, 6);
        Log.e(fragment.TAG, h.p.b.f_2.h("updateUi: inputfull  ", LanguageSettings.inputLanguageCode));
        Log.e(fragment.TAG, h.p.b.f_2.h("updateUi: outputfull  ", LanguageSettings.outputLanguageCode));
        Log.e(fragment.TAG, h.p.b.f_2.h("updateUi: input ", mInputCodes.get(0)));
        Log.e(fragment.TAG, h.p.b.f_2.h("updateUi: output ", mOutputCodes.get(0)));
        // Output comes first, then input: output "fr" and input "en" give "fr-en". This is the
        // reverse of the order TranslationResultObserver uses.
        String translationPair = mOutputCodes.get(0) + '-' + mInputCodes.get(0);
        Log.e(fragment.TAG, h.p.b.f_2.h("updateUi:  trantsalte ", translationPair));
        fragment.addTranslation(translationPair);
        // Only while a translation is pending, a flag set in TranscriptionResultCallback, is the
        // text passed on to a further translate call.
        if (fragment.getLanguageSettings().isTranslationPending) {
            fragment.getLanguageSettings().setOutputCode(LanguageSettings.outputLanguageCode);
            fragment.getLanguageSettings().translate(fragment.targetText, LanguageSettings.outputLanguageCode, LanguageSettings.inputLanguageName, LanguageSettings.outputLanguageName, new NoOpCallbackB(), false);
        }
    }
}
