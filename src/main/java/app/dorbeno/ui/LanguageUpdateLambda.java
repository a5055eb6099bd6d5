package app.dorbeno.ui;

/**
 * No-argument callback that translates translatedData, read when the callback runs rather than
 * when it is created.
 */
public final class LanguageUpdateLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final TranslateFragment fragment;

    @Override
    public kotlin.Unit invoke() {
        TranslateFragment translateFragment = this.fragment;
        translateFragment.translate(translateFragment.translatedData);
        return kotlin.Unit.INSTANCE;
    }

    public LanguageUpdateLambda(TranslateFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
