/*
 * Declares an abstract Room database with four DAO accessors. getInstance, guarded by LOCK, is the
 * way callers obtain the shared object.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.AppDataBase;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.chat.dao.ChatDao;
import app.chat.dao.NotificationDao;
import app.chat.dao.SaveStoryDao;
import app.chat.dao.VoiceNoteDao;

/**
 * One process-wide instance, built on the first getInstance and stored under the name "notedatabase".
 */
public abstract class VoiceNoteDatabase extends RoomDatabase {
    public static volatile VoiceNoteDatabase instance;
    public static final Object LOCK = new Object();

    /**
     * Double-checked locking on LOCK: later calls return from the unlocked read, and the re-read
     * under the lock stops racing threads from each building a database. The application context
     * is passed so the database keeps no reference to a caller's shorter-lived context.
     */
    public static final VoiceNoteDatabase getInstance(Context context) {
        VoiceNoteDatabase database = VoiceNoteDatabase.instance;
        if (database == null) {
            synchronized (LOCK) {
                database = VoiceNoteDatabase.instance;
                if (database == null) {
                    RoomDatabase.Builder<VoiceNoteDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), VoiceNoteDatabase.class, "notedatabase");
                    // A schema version change with no migration drops and recreates the tables,
                    // losing the stored rows.
                    builder.fallbackToDestructiveMigration();
                    database = (VoiceNoteDatabase) builder.build();
                    VoiceNoteDatabase.instance = database;
                }
            }
        }
        return database;
    }

    public abstract VoiceNoteDao voiceNoteDao();

    public abstract ChatDao chatDao();

    public abstract SaveStoryDao storyDao();

    public abstract NotificationDao notificationDao();
}
