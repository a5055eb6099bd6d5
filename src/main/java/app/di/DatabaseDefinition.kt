/*
 * Delegates to VoiceNoteDatabase.getInstance with Koin's Android context, which must have been
 * given to Koin at startup or the lookup throws.
 */
package app.di

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.AppDataBase.VoiceNoteDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin singleton body: the app's one VoiceNoteDatabase.
 */
object DatabaseDefinition : (Scope, ParametersHolder) -> VoiceNoteDatabase {
    override fun invoke(scope: Scope, params: ParametersHolder): VoiceNoteDatabase =
        VoiceNoteDatabase.getInstance(scope.androidContext())
}
