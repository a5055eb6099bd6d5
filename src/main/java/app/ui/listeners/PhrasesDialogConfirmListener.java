/*
 * Handles the confirm button of a dialog on the phrases details screen. It asks NativeAdUtilsKt to
 * show a native ad in the activity's ad frame using its nativeAdUnitId, then dismisses the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads.NativeAdUtilsKt;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.PharesDetailsListActivity;

public final class PhrasesDialogConfirmListener implements View.OnClickListener {
    public final PharesDetailsListActivity activity;
    public final Dialog dialog;

    public PhrasesDialogConfirmListener(PharesDetailsListActivity pharesDetailsListActivity, Dialog dialog) {
        this.activity = pharesDetailsListActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PharesDetailsListActivity activity = this.activity;
        Dialog dialog = this.dialog;
        NativeAdUtilsKt.showNativeAd(activity, activity.getNativeAdFrame(), activity.nativeAdUnitId);
        // The ad call is made before dismissal, while the dialog is still showing.
        dialog.dismiss();
    }
}
