/*
 * Wraps enableSpeakIconAfterDelay from TranslateDelaysKt as a (scope, continuation) block, the
 * same shape the other handlers pass to AppUtils.launch as lambdas.
 */
package app.dorbeno.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block SpeakOutputClickListener launches: re-enables the speak icon after a delay.
 */
public final class EnableSpeakIconCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TranslateFragment fragment;

    public EnableSpeakIconCoroutine(TranslateFragment fragment, Continuation<? super Unit> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope is not used; the returned object is either the function's result or the
        // coroutine suspension marker, which the coroutine machinery handles.
        return TranslateDelaysKt.enableSpeakIconAfterDelay(fragment, continuation);
    }
}
