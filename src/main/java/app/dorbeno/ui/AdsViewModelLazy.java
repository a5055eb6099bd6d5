/*
 * Supplies the PremiumViewModel for LanguageListFragment's adsViewModel field: invoke asks Koin
 * for a shared view model through the owning fragment, with no qualifier or parameters.
 */
package app.dorbeno.ui;

import androidx.fragment.app.Fragment;

import app.translate.viewmodel.PremiumViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AdsViewModelLazy extends Lambda<Object> implements Function0<Object> {
    /**
     * The qualifier and parameters arguments are not stored; only the fragment is kept for invoke.
     */
    public AdsViewModelLazy(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = fragment;
    }

    public final Fragment owner;

    @Override
    public Object invoke() {
        return org.koin.androidx.viewmodel.ext.android.SharedViewModelExtKt.getSharedViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(PremiumViewModel.class), null);
    }
}
