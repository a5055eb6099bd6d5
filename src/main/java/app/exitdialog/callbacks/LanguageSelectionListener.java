/*
 * Callback contract for a language picker: one method per kind of language item, each receiving
 * the chosen item and its list position.
 */
package app.exitdialog.callbacks;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.LanguageEntity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoLanguages;

public interface LanguageSelectionListener {
    void onLanguageSelected(LanguageEntity language, int position);

    void onDorbeNoSelected(DorbeNoLanguages dorbeNoLanguages, int position);
}
