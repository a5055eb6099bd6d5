package app.dorbeno.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block AdRetryClickListener launches: re-enables the speak icon after a delay.
 */
public final class RetryLoadCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TranslateFragment fragment;

    public RetryLoadCoroutine(TranslateFragment fragment, Continuation<? super Unit> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return TranslateDelaysKt.retryLoad(fragment, continuation);
    }
}
