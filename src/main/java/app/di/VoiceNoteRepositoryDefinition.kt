/*
 * Builds the repository from one argument resolved by type from the scope, so that type must be
 * defined in the same Koin graph.
 */
package app.di

import app.translate.VoiceNoteRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin singleton body: the repository over the Koin VoiceNoteDatabase.
 */
object VoiceNoteRepositoryDefinition : (Scope, ParametersHolder) -> VoiceNoteRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): VoiceNoteRepository =
        VoiceNoteRepository(scope.get())
}
