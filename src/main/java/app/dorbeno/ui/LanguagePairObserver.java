package app.dorbeno.ui;

import android.util.Log;

import app.ui.dialog.LanguageSettings;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Observer of translated text. It stores the text in targetText and adds a language pair built
 * from the current codes.
 */
public final class LanguagePairObserver implements androidx.lifecycle.Observer {
    public final ConversationFragment fragment;

    public LanguagePairObserver(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ConversationFragment fragment = this.fragment;
        String str = (String) obj;
        int defaultChatType = ConversationFragment.DEFAULT_CHAT_TYPE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "it");
        fragment.targetText = str;
        LanguageSettings.Companion companion = LanguageSettings.Companion;
        List<String> mInputCodes = StringsKt.split(LanguageSettings.inputLanguageCode, new String[]{"-"}, false, 0);
        List<String> mOutputCodes = StringsKt.split(LanguageSettings.outputLanguageCode, new String[]{"-"}, false, 0);
        Log.e(fragment.TAG, kotlin.jvm.internal.Intrinsics.stringPlus("updateUi: inputfull  ", LanguageSettings.inputLanguageCode));
        Log.e(fragment.TAG, kotlin.jvm.internal.Intrinsics.stringPlus("updateUi: outputfull  ", LanguageSettings.outputLanguageCode));
        Log.e(fragment.TAG, kotlin.jvm.internal.Intrinsics.stringPlus("updateUi: input ", mInputCodes.get(0)));
        Log.e(fragment.TAG, kotlin.jvm.internal.Intrinsics.stringPlus("updateUi: output ", mOutputCodes.get(0)));
        // Output comes first, then input: output "fr" and input "en" give "fr-en". This is the
        // reverse of the order TranslationResultObserver uses.
        String translationPair = mOutputCodes.get(0) + '-' + mInputCodes.get(0);
        Log.e(fragment.TAG, kotlin.jvm.internal.Intrinsics.stringPlus("updateUi:  trantsalte ", translationPair));
        fragment.addTranslation(translationPair);
        // Only while a translation is pending, a flag set in TranscriptionResultCallback, is the
        // text passed on to a further translate call.
        if (fragment.getLanguageSettings().isTranslationPending) {
            fragment.getLanguageSettings().setOutputCode(LanguageSettings.outputLanguageCode);
            fragment.getLanguageSettings().translate(fragment.targetText, LanguageSettings.outputLanguageCode, LanguageSettings.inputLanguageName, LanguageSettings.outputLanguageName, new NoOpCallbackB(), false);
        }
    }
}
