package app.dorbeno.ui;

import android.content.Context;
import android.util.Log;

import app.ui.dialog.LanguageSettings;

import app.internal.parcel.u5;

import java.util.List;

/**
 * Observer of translated text. It adds an input-output language pair, or shows a network message
 * when translation failed.
 */
public final class TranslationResultObserver implements f.q.s {
    public final ConversationFragment fragment;

    public TranslationResultObserver(ConversationFragment fragment) {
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
        // The literal "Fail to Translate" marks failure. It is still stored in targetText, but no
        // pair is added and nothing further is translated.
        if (str.contentEquals("Fail to Translate")) {
            Context context = fragment.G();
            if (context != null) {
                u5.Z0(context, "Fail to Translate??  There seems to be a network issue!");
            }
        } else {
            LanguageSettings.Companion companion = LanguageSettings.Companion;
            List<String> inputCodes = h.u.d.n(LanguageSettings.inputLanguageCode, new String[]{"-"}, false, 0, 6);
            List<String> outputCodes = h.u.d.n(LanguageSettings.outputLanguageCode, new String[]{"-"}, false, 0, 6);
            Log.e(fragment.TAG, h.p.b.f_2.h("updateUi: inputfull  ", LanguageSettings.inputLanguageCode));
            Log.e(fragment.TAG, h.p.b.f_2.h("updateUi: outputfull  ", LanguageSettings.outputLanguageCode));
            Log.e(fragment.TAG, h.p.b.f_2.h("updateUi: input ", inputCodes.get(0)));
            Log.e(fragment.TAG, h.p.b.f_2.h("updateUi: output ", outputCodes.get(0)));
            // Input comes first, then output: input "en" and output "fr" give "en-fr".
            // LanguagePairObserver builds the reverse order.
            String translationPair = inputCodes.get(0) + '-' + outputCodes.get(0);
            Log.e(fragment.TAG, h.p.b.f_2.h("updateUi:  trantsalte ", translationPair));
            fragment.addTranslation(translationPair);

            // The further translate call runs only while TranscriptionResultCallback's pending
            // flag is set.
            if (fragment.getLanguageSettings().isTranslationPending) {
                fragment.getLanguageSettings().setOutputCode(LanguageSettings.outputLanguageCode);
                fragment.getLanguageSettings().translate(fragment.targetText, LanguageSettings.outputLanguageCode, LanguageSettings.inputLanguageName, LanguageSettings.outputLanguageName, new NoOpCallbackA(), false);
            }
        }
    }
}
