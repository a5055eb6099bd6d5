/*
 * Supplies the PremiumViewModel for ExitSheetFragment's lazy field: invoke asks Koin for the view
 * model shared with the owner fragment's activity. The qualifier and parameters given to the
 * constructor are not stored, so invoke always passes null for both.
 */
package app.exitdialog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.SharedViewModelExtKt;

import app.translate.viewmodel.PremiumViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExitViewModelProvider extends Lambda implements Function0 {
    public final Fragment owner;

    @Override
    public Object invoke() {
        return SharedViewModelExtKt.getSharedViewModel(owner, null, Reflection.getOrCreateKotlinClass(PremiumViewModel.class), null);
    }

    public ExitViewModelProvider(Fragment owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
