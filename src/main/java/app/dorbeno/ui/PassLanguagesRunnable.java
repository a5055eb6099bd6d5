package app.dorbeno.ui;

import android.util.Log;

import app.translate.viewmodel.PremiumViewModel;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoLanguages;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that passes the chosen dorbeno language set to the view model's selection callback
 * and then calls dismiss on the fragment.
 */
public final class PassLanguagesRunnable implements Runnable {
    public final PhrasesBottomSheetFragment fragment;
    public final DorbeNoLanguages languages;
    public final int position;

    @Override
    public final void run() {
        PhrasesBottomSheetFragment fragment = this.fragment;
        DorbeNoLanguages dorbeNoLanguages = this.languages;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dorbeNoLanguages, "$dorbeNoLanguages");
        Intrinsics.checkNotNullParameter(dorbeNoLanguages, "dorbeNoLanguages");
        kotlin.jvm.functions.Function1 callback =
                ((PremiumViewModel) fragment.premiumViewModel.getValue()).onDorbeNoLanguageSelected;
        // The callback may be unset. In that case the selection is dropped, but the log line and
        // dismiss still run.
        if(callback != null) {
            callback.invoke(dorbeNoLanguages);
        }
        Log.e(fragment.logTag, "onPassData:  call for conversation ");
        fragment.dismiss();
    }

    public PassLanguagesRunnable(PhrasesBottomSheetFragment fragment, DorbeNoLanguages languages,
                                 int position) {
        this.fragment = fragment;
        this.languages = languages;
        this.position = position;
    }
}
