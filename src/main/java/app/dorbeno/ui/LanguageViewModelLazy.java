package app.dorbeno.ui;

import app.translate.viewmodel.DorbeNoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Function for a lazy field. It resolves DorbeNoViewModel for the given owner; qualifier and
 * parameters are ignored.
 */
public final class LanguageViewModelLazy extends Lambda implements Function0<Object> {

    public final f.q.c0 owner;

    public LanguageViewModelLazy(f.q.c0 owner, l.a.c.j.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        f.q.c0 storeOwner = this.owner;
        return j.h0.h.f_2.c(storeOwner, null, Reflection.getOrCreateKotlinClass(DorbeNoViewModel.class), null);
    }
}
