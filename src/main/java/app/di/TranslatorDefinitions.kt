/*
 * Translator gets one resolved dependency and its own new TranslationClient, whose base URL
 * setting comes from the VoiceSharePrefs Koin resolves; DorbeNoViewModel takes one resolved
 * dependency.
 */
package app.di

import app.coroutines.TranslationClient
import app.translate.Translator
import app.translate.viewmodel.DorbeNoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TranslatorDefinition : (Scope, ParametersHolder) -> Translator {
    override fun invoke(scope: Scope, params: ParametersHolder) = Translator(scope.get(), TranslationClient(scope.get()))
}

object DorbeNoViewModelDefinition : (Scope, ParametersHolder) -> DorbeNoViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = DorbeNoViewModel(scope.get())
}
