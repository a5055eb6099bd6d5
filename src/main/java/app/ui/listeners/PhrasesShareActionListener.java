/*
 * Handles the share button of the phrase action card. It passes the phrase's outputText to
 * AppUtils.copyText, disables the share button on the activity's bindingdailog binding and
 * launches PhrasesShareCoroutine on the main dispatcher. PhrasesSaveActionListener follows the
 * same steps but calls AppUtils.shareText instead.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.binding.AdCardBinding;
import app.dorbeno.model.DorbeNoDetailsModel;

import app.internal.parcel.AppUtils;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.PharesDetailsListActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class PhrasesShareActionListener implements View.OnClickListener {
    public final PharesDetailsListActivity activity;
    public final DorbeNoDetailsModel dorbeNoDetailsModel;

    public PhrasesShareActionListener(PharesDetailsListActivity pharesDetailsListActivity, DorbeNoDetailsModel dorbeNoDetailsModel) {
        this.activity = pharesDetailsListActivity;
        this.dorbeNoDetailsModel = dorbeNoDetailsModel;
    }

    @Override
    public final void onClick(View view) {
        PharesDetailsListActivity activity = this.activity;
        DorbeNoDetailsModel dorbeNoDetailsModel = this.dorbeNoDetailsModel;
        // The text is handed over before the binding check, so it is copied even when
        // bindingdailog is still unset and the click then throws.
        AppUtils.copyText(activity, dorbeNoDetailsModel.outputText);
        AdCardBinding bindingDialog = activity.bindingdailog;
        if (bindingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingdailog");
            throw null;
        }
        bindingDialog.shareButton.setEnabled(false);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PhrasesShareCoroutine(activity, null));
    }
}
