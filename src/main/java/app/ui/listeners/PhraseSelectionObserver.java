/*
 * LiveData observer for the phrase details screen. It keeps the activity's dorbeNo field in step
 * with each emitted model and logs that model's categories.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.internal.parcel.AppUtils;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoModel;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.PharesDetailsListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseSelectionObserver
        implements Observer {
    public final PharesDetailsListActivity activity;

    public PhraseSelectionObserver(PharesDetailsListActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the latest DorbeNoModel on the activity. A null value fails the not-null check
     * before it is stored.
     */
    @Override
    public final void onChanged(Object value) {
        PharesDetailsListActivity activity = this.activity;
        // The cast comes before the null check. A value of the wrong type throws
        // ClassCastException, while null passes the cast and fails the check below.
        DorbeNoModel dorbeNoModel = (DorbeNoModel) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(dorbeNoModel, "it");
        activity.dorbeNo = dorbeNoModel;
        // getCategories is called on the model already stored, so the log reflects exactly what
        // was assigned.
        AppUtils.log(activity.TAG, "PhrasesDetailsScreen " + dorbeNoModel.getCategories() + " is selected");
    }
}
