package app.dorbeno.ui;

import android.content.Intent;

import app.ui.binding.ScrollFormBinding;

import java.util.ArrayList;

/**
 * Puts the first recognized phrase into the translate screen's input box without translating it.
 */
public final class SpeechInputResultCallback implements f.a.e.b_2 {
    public final TranslateFragment owner;

    public SpeechInputResultCallback(TranslateFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object obj) {
        TranslateFragment owner = this.owner;
        f.a.e.a result = (f.a.e.a) obj;
        String emptyTag = TranslateFragment.emptyTag;
        h.p.b.f_2.d(owner, "this$0");
        // -1 is the OK result code of the speech recognizer activity
        if (result.n == -1) {
            Intent intent = result.o;
            h.p.b.f_2.b(intent);
            ArrayList<String> speechInputResultTest = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            h.p.b.f_2.b(speechInputResultTest);
            // Only the first candidate is used. An empty result list throws
            // IndexOutOfBoundsException here.
            String str = speechInputResultTest.get(0);
            h.p.b.f_2.c(str, "resultTest!![0]");
            owner.sourceText = str;
            ScrollFormBinding binding = owner.binding;
            h.p.b.f_2.b(binding);
            binding.searchEditText.setText(owner.sourceText);
            ScrollFormBinding binding2 = owner.binding;
            h.p.b.f_2.b(binding2);
            // 0 is View.VISIBLE, so backIcon shows once recognized text is in the box.
            binding2.backIcon.setVisibility(0);
        }
    }
}
