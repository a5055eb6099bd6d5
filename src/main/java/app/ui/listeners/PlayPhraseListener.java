/*
 * Click handler bound to one phrase. It switches the dialog from its default layout to its loading
 * layout, sets the speech language to the second language code, and then asks LanguageSettings to
 * speak the phrase's output text, passing the activity along with the text and code.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import app.ui.binding.AdCardBinding;
import app.ui.dialog.LanguageSettings;
import app.dorbeno.model.DorbeNoDetailsModel;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.PharesDetailsListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayPhraseListener
        implements View.OnClickListener {
    public final PharesDetailsListActivity activity;
    public final DorbeNoDetailsModel dorbeNoDetailsModel;

    public PlayPhraseListener(PharesDetailsListActivity activity, DorbeNoDetailsModel dorbeNoDetailsModel) {
        this.activity = activity;
        this.dorbeNoDetailsModel = dorbeNoDetailsModel;
    }

    @Override
    public final void onClick(View view) {
        PharesDetailsListActivity activity = this.activity;
        DorbeNoDetailsModel dorbeNoDetailsModel = this.dorbeNoDetailsModel;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dorbeNoDetailsModel, "$dorbeNoDetailsModel");
        Log.e(activity.TAG, "onShowSaveDailog: play ");
        AdCardBinding bindingDialog = activity.bindingdailog;
        if (bindingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingdailog");
            throw null;
        }
        // The dialog binding is read twice with a null check each time; both reads must find it
        // assigned or the click throws.
        bindingDialog.layoutDefault.setVisibility(View.GONE);
        AdCardBinding bindingDialog2 = activity.bindingdailog;
        if (bindingDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingdailog");
            throw null;
        }
        bindingDialog2.layoutLoading.setVisibility(View.VISIBLE);
        LanguageSettings languageSettings = activity.getLanguageSettings();
        String languageTwoCode = LanguageSettings.languageTwoCode;
        // The second language code is applied as the speech language, and the same code is passed
        // again to speak below.
        languageSettings.setSpeechLanguage(languageTwoCode);
        // outputText comes from the model captured at construction, so each listener instance
        // always speaks the same phrase.
        activity.getLanguageSettings().speak(dorbeNoDetailsModel.outputText, LanguageSettings.languageTwoCode, activity);
    }
}
