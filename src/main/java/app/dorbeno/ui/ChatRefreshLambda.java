package app.dorbeno.ui;

/**
 * No-argument callback that requests translation of sourceText, read when the callback runs rather
 * than when it is created.
 */
public final class ChatRefreshLambda extends h.p.b.g_2 implements h.p.a.a {
    public final TranslateFragment fragment;

    @Override
    public Object a() {
        TranslateFragment translateFragment = this.fragment;
        translateFragment.requestTranslation(translateFragment.sourceText);
        return h.k_2.a;
    }

    public ChatRefreshLambda(TranslateFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
