/*
 * Runnable that hands a chosen language and its list position to the view-model callback matching
 * the current mode, saving the position in preferences for translate picks. In translate mode the
 * shared showinputLangPosition flag decides whether the pick is the source or the target language.
 * The list is dismissed whichever branch runs.
 */
package app.dorbeno.ui;

import android.util.Log;

import app.prefs.VoiceSharePrefs;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.LanguageEntity;
import kotlin.jvm.functions.Function1;

/**
 * Delivers one language pick. Translate mode routes it by the stored flag; otherwise it goes to
 * onLanguageSelected.
 */
public final class LanguageSelectRunnable implements Runnable {
    public final LanguageListFragment fragment;
    public final LanguageEntity languageEntity;
    public final int position;
    @Override public final void run() {
        LanguageListFragment languageListFragment = fragment;
        LanguageEntity languageEntity = this.languageEntity;
        int position = this.position;
        Function1 callback;
        if (languageListFragment.getLanguageMode().translateMode) {
            // The flag defaults to false, so with nothing stored the pick is treated as the output
            // language. Example: flag true and position 4 stores inputLangPosition=4 and calls
            // onFromLanguageSelected with the entity.
            if (VoiceSharePrefs.getBooleanWithDefault(languageListFragment.getLanguageStore(), "showinputLangPosition", false, 2)) {
                languageListFragment.getLanguageStore().putInt("inputLangPosition", position);
                callback = languageListFragment.getAdsViewModel().onFromLanguageSelected;
                if (callback != null) {
                    callback.invoke(languageEntity);
                }
            } else if (!VoiceSharePrefs.getBooleanWithDefault(languageListFragment.getLanguageStore(), "showinputLangPosition", false, 2)) {
                languageListFragment.getLanguageStore().putInt("outputLangPosition", position);
                callback = languageListFragment.getAdsViewModel().onToLanguageSelected;
                if (callback != null) {
                    callback.invoke(languageEntity);
                }
            }
            // Logged in translate mode even when neither callback was set.
            Log.e(languageListFragment.TAG, "onPassData: call " + languageEntity.getName());
        } else {
            // Re-checks translateMode; only when it is false does the conversation callback fire.
            if (!languageListFragment.getLanguageMode().translateMode) {
                callback = languageListFragment.getAdsViewModel().onLanguageSelected;
                if (callback != null) {
                    callback.invoke(languageEntity);
                }
                Log.e(languageListFragment.TAG, "onPassData:  call for conversation ");
            }
        }
        // Dismissal runs in every case, including when no callback is set.
        languageListFragment.dismiss();
    }
    public LanguageSelectRunnable(LanguageListFragment fragment, LanguageEntity languageEntity, int position) {
        this.fragment = fragment;
        this.languageEntity = languageEntity;
        this.position = position;
    }
}
