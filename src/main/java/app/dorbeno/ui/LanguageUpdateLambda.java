package app.dorbeno.ui;

/**
 * No-argument callback that translates translatedData, read when the callback runs rather than
 * when it is created.
 */
public final class LanguageUpdateLambda extends h.p.b.g_2 implements h.p.a.a {
    public final TranslateFragment fragment;

    @Override
    public Object a() {
        TranslateFragment translateFragment = this.fragment;
        translateFragment.translate(translateFragment.translatedData);
        return h.k_2.a;
    }

    public LanguageUpdateLambda(TranslateFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
