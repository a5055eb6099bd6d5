package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.AppDataBase;

import android.content.Context;

import app.chat.dao.ConversationDao;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.dao.NotificationDao;
import app.chat.dao.SaveStoryDao;
import app.chat.dao.VoiceNoteDao;

import f.u.m_2;

/**
 * One process-wide instance, built on the first invoke and stored under the name "notedatabase".
 */
public abstract class VoiceNoteDatabase extends m_2 {
    public static final VoiceNoteDatabase Companion = null;
    public static volatile VoiceNoteDatabase instance;
    public static final Object LOCK = new Object();

    public static final VoiceNoteDatabase invoke(Context context) {
        VoiceNoteDatabase database = VoiceNoteDatabase.instance;
        if (database == null) {
            // Locking on LOCK and reading instance again stops racing first callers from each
            // building a database. The builder gets the application context, not the caller's.
            synchronized (LOCK) {
                database = VoiceNoteDatabase.instance;
                if (database == null) {
                    m_2.a builder = e.a.b.a.a.s(context.getApplicationContext(), VoiceNoteDatabase.class, "notedatabase");
                    builder.c();
                    database = (VoiceNoteDatabase) builder.b();
                    // instance is written only after build returns, so other threads never see a
                    // partly built database through the volatile field.
                    VoiceNoteDatabase.instance = database;
                }
            }
        }
        return database;
    }

    public abstract VoiceNoteDao voiceNoteDao();

    public abstract ConversationDao chatDao();

    public abstract SaveStoryDao saveStoryDao();

    public abstract NotificationDao notificationDao();
}
