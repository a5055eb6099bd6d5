/*
 * Wraps a VoiceNoteDatabase passed in at construction, rejects null, and exposes it as the final
 * public field database.
 */
package app.translate;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.AppDataBase.VoiceNoteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceNoteRepository {
    public final VoiceNoteDatabase database;

    public VoiceNoteRepository(VoiceNoteDatabase voiceNoteDatabase) {
        Intrinsics.checkNotNullParameter(voiceNoteDatabase, "voiceNoteDatabase");
        this.database = voiceNoteDatabase;
    }
}
