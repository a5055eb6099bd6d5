/*
 * Koin definition bodies: each object builds one type, taking the Android context or application
 * from Koin and resolving the other constructor arguments by type with scope.get(), so each such
 * type needs its own definition in the graph.
 */
package app.di

import app.coroutines.CoroutineHelper
import app.prefs.VoiceSharePrefs
import app.remoteconfig.FirebaseCancelListener
import app.remoteconfig.FirebaseFailureListener
import app.remoteconfig.FirebaseFetchSuccessListener
import app.remoteconfig.RemoteConfigHolder
import app.remoteconfig.RemoteConfigManager
import app.translate.SelectedIndices
import app.translate.viewmodel.AppViewModel
import app.translate.viewmodel.MainActivityViewModel
import app.translate.viewmodel.PremiumViewModel
import app.ui.dialog.LanguageSettings
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The bodies of the app module's definitions, one object each, as AppModule registers them.

object RemoteConfigDefinition : (Scope, ParametersHolder) -> FirebaseRemoteConfig {
    /**
     * The holder and its listeners receive the fetch result later; the instance is returned at
     * once, so reads made before activation see defaults or earlier activated values.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FirebaseRemoteConfig {
        val holder = RemoteConfigHolder()
        holder.remoteConfig = FirebaseRemoteConfig.getInstance()
        // fetchAndActivate runs asynchronously; completion, failure and cancellation each get
        // their own listener.
        holder.remoteConfig.fetchAndActivate()
            .addOnCompleteListener(FirebaseFetchSuccessListener(holder) as OnCompleteListener<Boolean>)
            .addOnFailureListener(FirebaseFailureListener.INSTANCE)
            .addOnCanceledListener(FirebaseCancelListener.INSTANCE)
        return holder.remoteConfig
    }
}

object PreferencesDefinition : (Scope, ParametersHolder) -> VoiceSharePrefs {
    override fun invoke(scope: Scope, params: ParametersHolder) = VoiceSharePrefs(scope.androidContext())
}

object RemoteConfigManagerDefinition : (Scope, ParametersHolder) -> RemoteConfigManager {
    /**
     * Both later arguments are resolved by their parameter types, so the two get() calls do not
     * depend on their order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        RemoteConfigManager(scope.androidApplication(), scope.get(), scope.get())
}

object LanguageSettingsDefinition : (Scope, ParametersHolder) -> LanguageSettings {
    override fun invoke(scope: Scope, params: ParametersHolder) = LanguageSettings(scope.androidContext())
}

object CoroutineHelperDefinition : (Scope, ParametersHolder) -> CoroutineHelper {
    /**
     * Builds a new instance on each call; whether Koin keeps a single one is decided where the
     * definition is registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = CoroutineHelper()
}

object SelectedIndicesDefinition : (Scope, ParametersHolder) -> SelectedIndices {
    /**
     * Likewise a fresh instance per call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = SelectedIndices()
}

object MainActivityViewModelDefinition : (Scope, ParametersHolder) -> MainActivityViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = MainActivityViewModel(scope.get())
}

object AppViewModelDefinition : (Scope, ParametersHolder) -> AppViewModel {
    /**
     * Gets the application from Koin plus one dependency resolved by type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = AppViewModel(scope.androidApplication(), scope.get())
}

object PremiumViewModelDefinition : (Scope, ParametersHolder) -> PremiumViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = PremiumViewModel(scope.get())
}
