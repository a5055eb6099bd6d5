package app.translate.viewmodel;

import android.util.Log;

import app.translate.Translator;

import app.internal.parcel.u5;

@h.n.j.a.e_2(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.viewmodel.TranslateViewModel$callTranslation$1", f = "TranslateViewModel.kt", l = {}, m = "invokeSuspend")

public final class CallTranslationCoroutine extends h.n.j.a.h_2 implements h.p.a.l_2 {
    public final DorbeNoViewModel viewModel;
    public final String text;
    public final String languageCode;

    public CallTranslationCoroutine(DorbeNoViewModel dorbeNoViewModel, String str, String str2, h.n.d<? super CallTranslationCoroutine> dVar) {
        super(1, (h.n.d) dVar);
        this.viewModel = dorbeNoViewModel;
        this.text = str;
        this.languageCode = str2;
    }

    @Override
    public final Object j(Object data) {
        u5.V0(data);
        Translator translator = viewModel.repository;
        h.p.b.f_2.d(text, "data");
        h.p.b.f_2.d(languageCode, "language_code");
        String translated = translator.translate("auto", text, languageCode, null);
        h.p.b.f_2.b(translated);
        translator.translatedText = translated;
        // Logs at error level on every call, including the translated text.
        Log.e("Repo", h.p.b.f_2.h("runTranslation: ", translated));
        Log.e("then repo ", h.p.b.f_2.h("runTranslation: ", translator.translatedText));
        // The posted value is read back from the shared translator field, not from the local
        // translated. Any other write to that field between these lines changes what is posted.
        String text1 = translator.translatedText;
        Log.e("ViewModel", h.p.b.f_2.h("callTranslation: ", text1));
        h.p.b.f_2.b(text1);
        viewModel.translatedText.h(text1);
        return h.k_2.a;
    }

    @Override
    public Object g(Object data) {
        h.n.d completion = (h.n.d) data;
        if (completion != null) {
            completion.getContext();
        }
        h.k_2 unit = h.k_2.a;
        u5.V0(unit);
        Translator translator = viewModel.repository;
        h.p.b.f_2.d(text, "data");
        h.p.b.f_2.d(languageCode, "language_code");
        String translated = translator.translate("auto", text, languageCode, null);
        h.p.b.f_2.b(translated);
        translator.translatedText = translated;
        Log.e("Repo", h.p.b.f_2.h("runTranslation: ", translated));
        Log.e("then repo ", h.p.b.f_2.h("runTranslation: ", translator.translatedText));
        String text1 = translator.translatedText;
        Log.e("ViewModel", h.p.b.f_2.h("callTranslation: ", text1));
        h.p.b.f_2.b(text1);
        viewModel.translatedText.h(text1);
        return unit;
    }
}
