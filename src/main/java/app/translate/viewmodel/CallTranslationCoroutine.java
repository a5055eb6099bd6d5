/*
 * Translates a text into a target language through the view model's Translator, with the source
 * language passed as "auto", and publishes the result on the view model's translatedText LiveData.
 * The result is first stored in translator.translatedText and then read back for posting, so that
 * field holds the latest translation. invoke runs the same steps as invokeSuspend directly on the
 * caller's thread, using the given continuation only to read its context.
 */
package app.translate.viewmodel;

import android.util.Log;

import app.translate.Translator;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.viewmodel.TranslateViewModel$callTranslation$1", f = "TranslateViewModel.kt", l = {}, m = "invokeSuspend")

public final class CallTranslationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    // These are captured when the lambda is built and reused by both entry points. A null text or
    // languageCode makes the checks below throw NullPointerException before any translation is
    // attempted.
    public final DorbeNoViewModel viewModel;
    public final String text;
    public final String languageCode;

    public CallTranslationCoroutine(DorbeNoViewModel dorbeNoViewModel, String text, String languageCode, kotlin.coroutines.Continuation<? super CallTranslationCoroutine> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = dorbeNoViewModel;
        this.text = text;
        this.languageCode = languageCode;
    }

    // Builds the lambda with no completion, for callers that run it through invoke.
    public CallTranslationCoroutine(DorbeNoViewModel dorbeNoViewModel, String text, String languageCode) {
        this(dorbeNoViewModel, text, languageCode, null);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // Throws if the resumed value carries a failure, so nothing is translated after a failed
        // step.
        ResultKt.throwOnFailure(data);
        Translator translator = viewModel.repository;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageCode, "language_code");
        String translated = translator.translate("auto", text, languageCode, null);
        // A null translation stops here with NullPointerException, so translatedText is never
        // posted a null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(translated);
        translator.translatedText = translated;
        Log.e("Repo", kotlin.jvm.internal.Intrinsics.stringPlus("runTranslation: ", translated));
        Log.e("then repo ", kotlin.jvm.internal.Intrinsics.stringPlus("runTranslation: ", translator.translatedText));
        String postedText = translator.translatedText;
        Log.e("ViewModel", kotlin.jvm.internal.Intrinsics.stringPlus("callTranslation: ", postedText));
        kotlin.jvm.internal.Intrinsics.checkNotNull(postedText);
        // postValue hands the string to the main thread. If several posts arrive before it runs,
        // observers see only the last one.
        viewModel.translatedText.postValue(postedText);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object data) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) data;
        if (completion != null) {
            completion.getContext();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        Translator translator = viewModel.repository;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageCode, "language_code");
        String translated = translator.translate("auto", text, languageCode, null);
        kotlin.jvm.internal.Intrinsics.checkNotNull(translated);
        translator.translatedText = translated;
        Log.e("Repo", kotlin.jvm.internal.Intrinsics.stringPlus("runTranslation: ", translated));
        Log.e("then repo ", kotlin.jvm.internal.Intrinsics.stringPlus("runTranslation: ", translator.translatedText));
        String postedText = translator.translatedText;
        Log.e("ViewModel", kotlin.jvm.internal.Intrinsics.stringPlus("callTranslation: ", postedText));
        kotlin.jvm.internal.Intrinsics.checkNotNull(postedText);
        viewModel.translatedText.postValue(postedText);
        return unit;
    }
}
