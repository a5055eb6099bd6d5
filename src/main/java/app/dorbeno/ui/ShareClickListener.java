package app.dorbeno.ui;

import android.view.View;
import android.widget.Toast;

import app.ui.binding.ScrollFormBinding;

import app.internal.parcel.u5;

public final class ShareClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        TranslateFragment fragment = this.fragment;
        String default1 = TranslateFragment.emptyTag;

        h.p.b.f_2.d(fragment, "this$0");
        ScrollFormBinding scrollFormBinding = fragment.binding;
        h.p.b.f_2.b(scrollFormBinding);
        // clearIcon is disabled on every click, whether or not anything is shared.
        scrollFormBinding.clearIcon.setEnabled(false);
        ScrollFormBinding scrollFormBinding2 = fragment.binding;
        h.p.b.f_2.b(scrollFormBinding2);
        CharSequence charSequence = (CharSequence) scrollFormBinding2.outputText.getText();
        h.p.b.f_2.c(charSequence, "binding.outputText.text");

        // Empty output shows a toast instead of starting a share.
        if (charSequence.length() > 0) {
            fragment.shareText();
        } else {
            Toast.makeText(fragment.G(), "Nothing to share", 0).show();
        }

        i.a.x0 globalScope = i.a.x0.n;
        i.a.l0 dispatchers = i.a.l0.a;
        // EnableLayoutAfterDelayA is launched on both paths, after the share or the toast.
        u5.o0(globalScope, i.a.c2.m_2.c, null,
                new EnableLayoutAfterDelayA(fragment, null), 2, null);
        return;
    }

    public ShareClickListener(TranslateFragment translateFragment3) {
        super();
        fragment = translateFragment3;
    }

    public final TranslateFragment fragment;
}
