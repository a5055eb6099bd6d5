package app.dorbeno.ui;

import android.content.ComponentCallbacks;

import app.prefs.VoiceSharePrefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Function for a lazy field. It resolves VoiceSharePrefs through getKoin using the owner;
 * qualifier and parameters are ignored.
 */
public final class LanguageStoreLazy extends Lambda<Object> implements Function0<Object> {

    public final ComponentCallbacks owner;

    public LanguageStoreLazy(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(VoiceSharePrefs.class), null, null);
    }
}
