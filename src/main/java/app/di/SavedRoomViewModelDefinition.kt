/*
 * The single constructor argument is resolved from the scope each time a view model is built, so
 * each instance gets what Koin holds at that moment.
 */
package app.di

import app.translate.viewmodel.SavedRoomViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory body: a SavedRoomViewModel over the Koin VoiceNoteRepository.
 */
object SavedRoomViewModelDefinition : (Scope, ParametersHolder) -> SavedRoomViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SavedRoomViewModel =
        SavedRoomViewModel(scope.get())
}
