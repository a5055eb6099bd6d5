package app.dorbeno.ui;

import android.view.View;
import android.widget.Toast;

import app.ui.binding.ScrollFormBinding;

import app.internal.parcel.u5;

/**
 * With text, this stops speech and opens the save dialog. Otherwise it shows a toast.
 */
public final class TranslateClickListener implements View.OnClickListener {
    public final TranslateFragment owner;

    public TranslateClickListener(TranslateFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        TranslateFragment owner = this.owner;
        String emptyTag = TranslateFragment.emptyTag;
        h.p.b.f_2.d(owner, "this$0");
        ScrollFormBinding binding = owner.binding;
        h.p.b.f_2.b(binding);
        CharSequence enteredInput = binding.searchEditText.getText();
        h.p.b.f_2.c(enteredInput, "binding.inputText.text");
        if (enteredInput.length() > 0) {
            owner.stopSpeaking();
            owner.showSaveFileDialog();
        } else {
            Toast.makeText(owner.G(), "Please input something", Toast.LENGTH_SHORT).show();
        }
        ScrollFormBinding binding2 = owner.binding;
        h.p.b.f_2.b(binding2);
        // shareIcon is disabled on every click, even with empty input. It stays off until
        // EnableLayoutAfterDelayD, launched below, changes it.
        binding2.shareIcon.setEnabled(false);
        u5.o0(i.a.x0.n, i.a.c2.m_2.c, null, new EnableLayoutAfterDelayD(owner, null), 2, null);
    }
}
