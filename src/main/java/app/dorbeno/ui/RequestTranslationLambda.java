/*
 * Wraps a call to requestTranslation as a Kotlin no-argument function for callers that take a ()
 * -> Unit; every invoke makes a fresh request and returns Unit.
 */
package app.dorbeno.ui;

/**
 * No-argument callback that requests translation of sourceText, read when the callback runs rather
 * than when it is created.
 */
public final class RequestTranslationLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TranslateFragment fragment;

    @Override
    public Object invoke() {
        TranslateFragment translateFragment = this.fragment;
        translateFragment.requestTranslation(translateFragment.sourceText);
        return kotlin.Unit.INSTANCE;
    }

    public RequestTranslationLambda(TranslateFragment fragment) {
        // Arity 0 matches Function0, the no-argument shape this class implements.
        super(0);
        this.fragment = fragment;
    }
}
