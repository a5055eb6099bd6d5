package app.di

import app.coroutines.TranslationClient
import app.prefs.VoiceSharePrefs
import app.translate.Translator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin singleton body: the Translator over the preferences and the translation HTTP client.
 */
object RepositoryDefinition : (Scope, ParametersHolder) -> Translator {
    override fun invoke(scope: Scope, params: ParametersHolder): Translator =
        Translator(scope.get<VoiceSharePrefs>(), TranslationClient)
}
