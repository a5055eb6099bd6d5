/*
 * Koin bodies for billing: the repository is built over the Android application, and the view
 * model gets whatever the scope resolves for its one constructor argument.
 */
package app.di

import app.billing.BillingRepository
import app.billing.BillingViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BillingRepositoryDefinition : (Scope, ParametersHolder) -> BillingRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) = BillingRepository(scope.androidApplication())
}

object BillingViewModelDefinition : (Scope, ParametersHolder) -> BillingViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = BillingViewModel(scope.get())
}
