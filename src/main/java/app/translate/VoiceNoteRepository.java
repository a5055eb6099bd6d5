package app.translate;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.AppDataBase.VoiceNoteDatabase;

import h.p.b.f_2;

/**
 * Holds one database handle, fixed at construction and never replaced.
 */
public final class VoiceNoteRepository {
    public final VoiceNoteDatabase voiceNoteDatabase;

    public VoiceNoteRepository(VoiceNoteDatabase voiceNoteDatabase) {
        f_2.d(voiceNoteDatabase, "voiceNoteDatabase");
        this.voiceNoteDatabase = voiceNoteDatabase;
    }
}
