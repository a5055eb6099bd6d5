package app.di

import app.coroutines.TranslationClient
import app.translate.Translator
import app.translate.viewmodel.DorbeNoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryDefinition : (Scope, ParametersHolder) -> Translator {
    override fun invoke(scope: Scope, params: ParametersHolder) = Translator(scope.get(), TranslationClient(scope.get()))
}

object LanguagesFactoryDefinition : (Scope, ParametersHolder) -> DorbeNoViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = DorbeNoViewModel(scope.get())
}
