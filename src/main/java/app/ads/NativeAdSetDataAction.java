package app.ads;

import app.internal.parcel.u5;

import i.a.l0;
import i.a.x0;

/**
 * Holds only the holder. Its body passes a new NativeAdRenderAction for that holder to u5.o0 and
 * returns, so this step touches no view.
 */
@h.n.j.a.e_2(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ads_utils.NativeAdViewHolder$setData$1$1$1$1$1$1", f = "NativeAdViewHolder.kt", l = {}, m = "invokeSuspend")
public final class NativeAdSetDataAction extends h.n.j.a.h_2 implements h.p.a.p {
    public final NativeAdViewHolder holder;

    public NativeAdSetDataAction(NativeAdViewHolder nativeAdViewHolder, h.n.d<? super NativeAdSetDataAction> continuation) {
        super(2, (h.n.d) continuation);
        this.holder = nativeAdViewHolder;
    }

    @Override
    public final h.n.d<h.k_2> a(Object value, h.n.d<?> continuation) {
        // The incoming value is ignored. Each copy keeps the same holder and takes only the new
        // continuation.
        return (h.n.d<h.k_2>) (h.n.d) new NativeAdSetDataAction(this.holder, (h.n.d) continuation);
    }

    @Override
    public Object e(Object scope, Object continuation) {
        i.a.a0 coroutineScope = (i.a.a0) scope;
        h.n.d completion = (h.n.d) continuation;
        NativeAdViewHolder nativeAdViewHolder = this.holder;
        if (completion != null) {
            completion.getContext();
        }
        h.k_2 unit = h.k_2.a;
        u5.V0(unit);
        x0 globalScope = x0.n;
        l0 dispatchers = l0.a;
        u5.o0(globalScope, i.a.c2.m_2.c, null, new NativeAdRenderAction(nativeAdViewHolder, null), 2, null);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        u5.V0(result);
        x0 globalScope = x0.n;
        l0 dispatchers = l0.a;
        u5.o0(globalScope, i.a.c2.m_2.c, null, new NativeAdRenderAction(this.holder, null), 2, null);
        return h.k_2.a;
    }
}
