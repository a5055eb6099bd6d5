package app.exitdialog;

import f.n.a.m_2;

import h.p.b.i_2;

import j.h0.h.f_2;

import app.translate.viewmodel.PremiumViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExitViewModelProvider extends Lambda implements Function0 {
    public final m_2 owner;

    @Override
    public Object invoke() {
        return f_2.b(owner, null, i_2.a(PremiumViewModel.class), null);
    }

    /**
     * qualifier and parameters are not stored; invoke() always resolves PremiumViewModel for
     * owner.
     */
    public ExitViewModelProvider(m_2 owner, l.a.c.j.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
