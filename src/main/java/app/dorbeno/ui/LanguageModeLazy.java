package app.dorbeno.ui;

import android.content.ComponentCallbacks;

import app.ui.dialog.LanguageSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Function for a lazy field. It resolves LanguageSettings through getKoin using the owner;
 * qualifier and parameters are ignored.
 */
public final class LanguageModeLazy extends Lambda<Object> implements Function0<Object> {
    public final ComponentCallbacks owner;

    public LanguageModeLazy(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(LanguageSettings.class), null, null);
    }
}
