package app.dorbeno.ui;

import android.util.Log;

import app.translate.viewmodel.PremiumViewModel;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoLanguages;

import h.p.b.f_2;

/**
 * Runnable that passes the chosen dorbeno language set to the view model's selection callback
 * and then calls b1 on the fragment.
 */
public final class PassLanguagesRunnable implements Runnable {
    public final PhrasesBottomSheetFragment fragment;
    public final DorbeNoLanguages languages;
    public final int position;

    @Override
    public final void run() {
        PhrasesBottomSheetFragment fragment = this.fragment;
        DorbeNoLanguages dorbeNoLanguages = this.languages;
        int i = PhrasesBottomSheetFragment.DEFAULT_VALUE;
        f_2.d(fragment, "this$0");
        f_2.d(dorbeNoLanguages, "$dorbeNoLanguages");
        f_2.d(dorbeNoLanguages, "dorbeNoLanguages");
        h.p.a.l_2 callback =
                ((PremiumViewModel) fragment.phrasesViewModel.getValue()).onDorbeNoLanguageSelected;
        // The callback may be unset. In that case the selection is dropped, but the log line and
        // b1 still run.
        if(callback != null) {
            callback.g(dorbeNoLanguages);
        }
        Log.e(fragment.logTag, "onPassData:  call for conversation ");
        fragment.b1();
    }

    public PassLanguagesRunnable(PhrasesBottomSheetFragment fragment, DorbeNoLanguages languages,
                                 int position) {
        this.fragment = fragment;
        this.languages = languages;
        this.position = position;
    }
}
