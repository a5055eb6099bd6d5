package app.di

import app.translate.viewmodel.DorbeNoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory body: the phrase book view model over the Koin Translator.
 */
object LanguagesFactoryDefinition : (Scope, ParametersHolder) -> DorbeNoViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): DorbeNoViewModel =
        DorbeNoViewModel(scope.get())
}
