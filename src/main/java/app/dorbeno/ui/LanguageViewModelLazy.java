/*
 * Builds the DorbeNoViewModel behind LanguageListFragment's languageViewModelLazy through Koin's
 * getViewModel, so the model lives in the owner's ViewModelStore and repeated calls for the same
 * owner return the same instance.
 */
package app.dorbeno.ui;

import app.translate.viewmodel.DorbeNoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Function for a lazy field. It resolves DorbeNoViewModel for the given owner; qualifier and
 * parameters are ignored.
 */
public final class LanguageViewModelLazy extends Lambda<Object> implements Function0<Object> {

    /**
     * Held only so invoke can pass it as the store for the view model.
     */
    public final androidx.lifecycle.ViewModelStoreOwner owner;

    public LanguageViewModelLazy(androidx.lifecycle.ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelStoreOwner storeOwner = this.owner;
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(storeOwner, null, Reflection.getOrCreateKotlinClass(DorbeNoViewModel.class), null);
    }
}
