/*
 * A Kotlin Function0 that speaks a TranslateFragment's current translation.
 * SpeakOutputClickListener passes it to the interstitial ad manager's showAd.
 */
package app.dorbeno.ui;

/**
 * No-argument callback that speaks translatedData, read when the callback runs rather than
 * when it is created.
 */
public final class SpeakOutputLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final TranslateFragment fragment;

    @Override
    public kotlin.Unit invoke() {
        TranslateFragment translateFragment = this.fragment;
        translateFragment.speakOutput(translateFragment.translatedData);
        return kotlin.Unit.INSTANCE;
    }

    public SpeakOutputLambda(TranslateFragment fragment) {
        // The arity passed to Lambda is 0, matching Function0.
        super(0);
        this.fragment = fragment;
    }
}
