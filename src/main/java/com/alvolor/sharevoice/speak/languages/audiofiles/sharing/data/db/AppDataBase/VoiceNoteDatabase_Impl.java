package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.AppDataBase;

import android.content.Context;

import app.chat.dao.ConversationDao;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.dao.ConversationDao_Impl;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.dao.NotificationDao;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.dao.NotificationDao_Impl;
import app.chat.dao.SaveStoryDao;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.dao.SaveStoryDao_Impl;
import app.chat.dao.VoiceNoteDao;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.dao.VoiceNoteDao_Impl;

import f.u.e_2;
import f.u.l_2;
import f.u.n;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Backs five tables. Each of the four DAOs is created lazily, at most once per database object.
 */
public final class VoiceNoteDatabase_Impl extends VoiceNoteDatabase {
    public volatile ConversationDao _conversationDao;
    public volatile NotificationDao _notificationDao;
    public volatile VoiceNoteDao _voiceNoteDao;
    public volatile SaveStoryDao _saveStoryDao;

    @Override
    public f.w.a.c e(e_2 configuration) {
        // The first string passed to n is the same literal that a() writes into room_master_table.
        // Keep them in step whenever any table changes.
        n delegate = new n(configuration, new n.a(4) {
            @Override
            public void a(f.w.a.b_2 _db) {
                // With AUTOINCREMENT, SQLite never reuses the id of a deleted row, so ids only
                // grow.
                _db.n("CREATE TABLE IF NOT EXISTS `VoiceNote` (`title` TEXT NOT NULL, `filepath` TEXT NOT NULL, `audio_file_name` TEXT NOT NULL, `input_language_name` TEXT NOT NULL, `output_language_name` TEXT NOT NULL, `input_language_code` TEXT NOT NULL, `output_language_code` TEXT NOT NULL, `translate_code` TEXT NOT NULL, `isBookmark` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // conversationId has no foreign key and no index, so the database enforces no link
                // for it and does not speed up lookups by it.
                _db.n("CREATE TABLE IF NOT EXISTS `chat_table` (`translatedMessage` TEXT NOT NULL, `inputMessage` TEXT NOT NULL, `inputFlag` TEXT NOT NULL, `outputFlag` TEXT NOT NULL, `inputLanguageCode` TEXT NOT NULL, `outputLanguageCode` TEXT NOT NULL, `translate` TEXT NOT NULL, `viewType` INTEGER NOT NULL, `messageid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL)");
                _db.n("CREATE TABLE IF NOT EXISTS `SaveStory` (`title` TEXT NOT NULL, `filepath` TEXT NOT NULL, `color_code` TEXT NOT NULL, `textfont_code` TEXT NOT NULL, `data` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // title_chat is the only nullable column across all five tables. Its check in g()
                // is (false, 0) to match.
                _db.n("CREATE TABLE IF NOT EXISTS `ChatDB` (`title_chat` TEXT, `amount` INTEGER NOT NULL, `chat_Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.n("CREATE TABLE IF NOT EXISTS `NotificationMessage` (`notification_title` TEXT NOT NULL, `notification_body` TEXT NOT NULL, `image_path` TEXT NOT NULL, `notification_Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so running this
                // again overwrites that row instead of adding another.
                _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '110f1c1ead0ee5825dd19e9d8e8e1e85')");
            }

            @Override
            public void b(f.w.a.b_2 _db) {
                // This list must cover every table created in a(). The loop below only null-checks
                // each h_4 entry and throws NullPointerException if one is null.
                _db.n("DROP TABLE IF EXISTS `VoiceNote`");
                _db.n("DROP TABLE IF EXISTS `chat_table`");
                _db.n("DROP TABLE IF EXISTS `SaveStory`");
                _db.n("DROP TABLE IF EXISTS `ChatDB`");
                _db.n("DROP TABLE IF EXISTS `NotificationMessage`");
                if (VoiceNoteDatabase_Impl.this.h_4 != null) {
                    int _size = VoiceNoteDatabase_Impl.this.h_4.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(VoiceNoteDatabase_Impl.this.h_4.get(_i));
                    }
                }
            }

            @Override
            public void c(f.w.a.b_2 _db) {
                // Beyond null-checking the h_4 entries, this does no work.
                if (VoiceNoteDatabase_Impl.this.h_4 != null) {
                    int _size = VoiceNoteDatabase_Impl.this.h_4.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(VoiceNoteDatabase_Impl.this.h_4.get(_i));
                    }
                }
            }

            @Override
            public void d(f.w.a.b_2 _db) {
                // a_4 is assigned before k and the h_4 entries run, so each of them receives this
                // same connection.
                VoiceNoteDatabase_Impl.this.a_4 = _db;
                VoiceNoteDatabase_Impl.this.k(_db);
                if (VoiceNoteDatabase_Impl.this.h_4 != null) {
                    int _size = VoiceNoteDatabase_Impl.this.h_4.size();
                    for (int _i = 0; _i < _size; _i++) {
                        VoiceNoteDatabase_Impl.this.h_4.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e(f.w.a.b_2 _db) {
            }

            @Override
            public void f(f.w.a.b_2 _db) {
                f.u.v.b_2.a(_db);
            }

            @Override
            public n.b_2 g(f.w.a.b_2 _db) {
                // Tables are checked in the order a() creates them, and the first mismatch returns
                // at once. Later tables go unchecked in that call. Each column entry must mirror
                // its CREATE TABLE. The third argument follows NOT NULL and the fourth the
                // primary-key position, e.g. id is (true, 1) and isBookmark is (true, 0).
                HashMap<String, f.u.v.c.a> _columnsVoiceNote = new HashMap<>(10);
                _columnsVoiceNote.put("title", new f.u.v.c.a("title", "TEXT", true, 0, null, 1));
                _columnsVoiceNote.put("filepath", new f.u.v.c.a("filepath", "TEXT", true, 0, null, 1));
                _columnsVoiceNote.put("audio_file_name", new f.u.v.c.a("audio_file_name", "TEXT", true, 0, null, 1));
                _columnsVoiceNote.put("input_language_name", new f.u.v.c.a("input_language_name", "TEXT", true, 0, null, 1));
                _columnsVoiceNote.put("output_language_name", new f.u.v.c.a("output_language_name", "TEXT", true, 0, null, 1));
                _columnsVoiceNote.put("input_language_code", new f.u.v.c.a("input_language_code", "TEXT", true, 0, null, 1));
                _columnsVoiceNote.put("output_language_code", new f.u.v.c.a("output_language_code", "TEXT", true, 0, null, 1));
                _columnsVoiceNote.put("translate_code", new f.u.v.c.a("translate_code", "TEXT", true, 0, null, 1));
                _columnsVoiceNote.put("isBookmark", new f.u.v.c.a("isBookmark", "INTEGER", true, 0, null, 1));
                _columnsVoiceNote.put("id", new f.u.v.c.a("id", "INTEGER", true, 1, null, 1));
                HashSet<f.u.v.c.b_2> _foreignKeysVoiceNote = new HashSet<>(0);
                HashSet<f.u.v.c.d> _indicesVoiceNote = new HashSet<>(0);
                f.u.v.c _infoVoiceNote = new f.u.v.c("VoiceNote", _columnsVoiceNote, _foreignKeysVoiceNote, _indicesVoiceNote);
                f.u.v.c _existingVoiceNote = f.u.v.c.a(_db, "VoiceNote");
                if (!_infoVoiceNote.equals(_existingVoiceNote)) {
                    return new n.b_2(false, "VoiceNote(com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.entities.VoiceNote).\n Expected:\n" + _infoVoiceNote + "\n Found:\n" + _existingVoiceNote);
                }
                // The lookup uses the table name chat_table. The entity class name appears only in
                // the failure text.
                HashMap<String, f.u.v.c.a> _columnsChatMessages = new HashMap<>(10);
                _columnsChatMessages.put("translatedMessage", new f.u.v.c.a("translatedMessage", "TEXT", true, 0, null, 1));
                _columnsChatMessages.put("inputMessage", new f.u.v.c.a("inputMessage", "TEXT", true, 0, null, 1));
                _columnsChatMessages.put("inputFlag", new f.u.v.c.a("inputFlag", "TEXT", true, 0, null, 1));
                _columnsChatMessages.put("outputFlag", new f.u.v.c.a("outputFlag", "TEXT", true, 0, null, 1));
                _columnsChatMessages.put("inputLanguageCode", new f.u.v.c.a("inputLanguageCode", "TEXT", true, 0, null, 1));
                _columnsChatMessages.put("outputLanguageCode", new f.u.v.c.a("outputLanguageCode", "TEXT", true, 0, null, 1));
                _columnsChatMessages.put("translate", new f.u.v.c.a("translate", "TEXT", true, 0, null, 1));
                _columnsChatMessages.put("viewType", new f.u.v.c.a("viewType", "INTEGER", true, 0, null, 1));
                // messageid is the primary key here, so its fourth argument is 1. conversationId
                // is 0 because it is a plain column.
                _columnsChatMessages.put("messageid", new f.u.v.c.a("messageid", "INTEGER", true, 1, null, 1));
                _columnsChatMessages.put("conversationId", new f.u.v.c.a("conversationId", "INTEGER", true, 0, null, 1));
                HashSet<f.u.v.c.b_2> _foreignKeysChatMessages = new HashSet<>(0);
                HashSet<f.u.v.c.d> _indicesChatMessages = new HashSet<>(0);
                f.u.v.c _infoChatMessages = new f.u.v.c("chat_table", _columnsChatMessages, _foreignKeysChatMessages, _indicesChatMessages);
                f.u.v.c _existingChatMessages = f.u.v.c.a(_db, "chat_table");
                if (!_infoChatMessages.equals(_existingChatMessages)) {
                    return new n.b_2(false, "chat_table(com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.entities.ChatMessagesNote).\n Expected:\n" + _infoChatMessages + "\n Found:\n" + _existingChatMessages);
                }
                // The capacity of 6 matches the six SaveStory columns. Adding a column means
                // updating both a() and this block.
                HashMap<String, f.u.v.c.a> _columnsSaveStory = new HashMap<>(6);
                _columnsSaveStory.put("title", new f.u.v.c.a("title", "TEXT", true, 0, null, 1));
                _columnsSaveStory.put("filepath", new f.u.v.c.a("filepath", "TEXT", true, 0, null, 1));
                _columnsSaveStory.put("color_code", new f.u.v.c.a("color_code", "TEXT", true, 0, null, 1));
                _columnsSaveStory.put("textfont_code", new f.u.v.c.a("textfont_code", "TEXT", true, 0, null, 1));
                _columnsSaveStory.put("data", new f.u.v.c.a("data", "TEXT", true, 0, null, 1));
                _columnsSaveStory.put("id", new f.u.v.c.a("id", "INTEGER", true, 1, null, 1));
                HashSet<f.u.v.c.b_2> _foreignKeysSaveStory = new HashSet<>(0);
                HashSet<f.u.v.c.d> _indicesSaveStory = new HashSet<>(0);
                f.u.v.c _infoSaveStory = new f.u.v.c("SaveStory", _columnsSaveStory, _foreignKeysSaveStory, _indicesSaveStory);
                f.u.v.c _existingSaveStory = f.u.v.c.a(_db, "SaveStory");
                if (!_infoSaveStory.equals(_existingSaveStory)) {
                    return new n.b_2(false, "SaveStory(com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.entities.SaveStory).\n Expected:\n" + _infoSaveStory + "\n Found:\n" + _existingSaveStory);
                }
                // ChatDB has three columns. title_chat is (false, 0) because its column is
                // nullable, while amount and chat_Id are NOT NULL.
                HashMap<String, f.u.v.c.a> _columnsChatDB = new HashMap<>(3);
                _columnsChatDB.put("title_chat", new f.u.v.c.a("title_chat", "TEXT", false, 0, null, 1));
                _columnsChatDB.put("amount", new f.u.v.c.a("amount", "INTEGER", true, 0, null, 1));
                _columnsChatDB.put("chat_Id", new f.u.v.c.a("chat_Id", "INTEGER", true, 1, null, 1));
                HashSet<f.u.v.c.b_2> _foreignKeysChatDB = new HashSet<>(0);
                HashSet<f.u.v.c.d> _indicesChatDB = new HashSet<>(0);
                f.u.v.c _infoChatDB = new f.u.v.c("ChatDB", _columnsChatDB, _foreignKeysChatDB, _indicesChatDB);
                f.u.v.c _existingChatDB = f.u.v.c.a(_db, "ChatDB");
                if (!_infoChatDB.equals(_existingChatDB)) {
                    return new n.b_2(false, "ChatDB(com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.entities.ChatDB).\n Expected:\n" + _infoChatDB + "\n Found:\n" + _existingChatDB);
                }
                // NotificationMessage is checked last, so a mismatch in any earlier table hides a
                // mismatch here until that earlier one is resolved.
                HashMap<String, f.u.v.c.a> _columnsNotificationMessage = new HashMap<>(4);
                _columnsNotificationMessage.put("notification_title", new f.u.v.c.a("notification_title", "TEXT", true, 0, null, 1));
                _columnsNotificationMessage.put("notification_body", new f.u.v.c.a("notification_body", "TEXT", true, 0, null, 1));
                _columnsNotificationMessage.put("image_path", new f.u.v.c.a("image_path", "TEXT", true, 0, null, 1));
                _columnsNotificationMessage.put("notification_Id", new f.u.v.c.a("notification_Id", "INTEGER", true, 1, null, 1));
                HashSet<f.u.v.c.b_2> _foreignKeysNotificationMessage = new HashSet<>(0);
                HashSet<f.u.v.c.d> _indicesNotificationMessage = new HashSet<>(0);
                f.u.v.c _infoNotificationMessage = new f.u.v.c("NotificationMessage", _columnsNotificationMessage, _foreignKeysNotificationMessage, _indicesNotificationMessage);
                f.u.v.c _existingNotificationMessage = f.u.v.c.a(_db, "NotificationMessage");
                if (!_infoNotificationMessage.equals(_existingNotificationMessage)) {
                    return new n.b_2(false, "NotificationMessage(com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.entities.NotificationMessage).\n Expected:\n" + _infoNotificationMessage + "\n Found:\n" + _existingNotificationMessage);
                }
                // This is reached only when all five tables match exactly.
                return new n.b_2(true, null);
            }
        }, "110f1c1ead0ee5825dd19e9d8e8e1e85", "be50d629524d291e78ff9b291a998a76");
        Context context = configuration.b;
        String name = configuration.c;
        // A configuration without a context fails here with IllegalArgumentException instead of
        // building a helper.
        if (context != null) {
            f.w.a.c.b_2 config = new f.w.a.c.b_2(context, name, delegate, false);
            return configuration.a.a(config);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public l_2 d() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // These names must cover all five tables created in a(). A table left out here is not
        // covered by this object.
        return new l_2(this, shadowTablesMap, viewTables, "VoiceNote", "chat_table", "SaveStory", "ChatDB", "NotificationMessage");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // None of the four DAOs has converters registered, hence the empty lists.
        _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
        _typeConvertersMap.put(ConversationDao.class, Collections.emptyList());
        _typeConvertersMap.put(VoiceNoteDao.class, Collections.emptyList());
        _typeConvertersMap.put(SaveStoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public VoiceNoteDao voiceNoteDao() {
        VoiceNoteDao voiceNoteDao;
        // The fast path reads the volatile field without locking. The re-check under the lock
        // ensures only one VoiceNoteDao_Impl is made. All four getters lock on this, so they share
        // one monitor.
        if (this._voiceNoteDao != null) {
            return this._voiceNoteDao;
        }
        synchronized (this) {
            if (this._voiceNoteDao == null) {
                this._voiceNoteDao = new VoiceNoteDao_Impl(this);
            }
            voiceNoteDao = this._voiceNoteDao;
        }
        return voiceNoteDao;
    }

    @Override
    public ConversationDao chatDao() {
        ConversationDao conversationDao;
        // This uses the same double-checked pattern, so at most one ConversationDao_Impl is made.
        if (this._conversationDao != null) {
            return this._conversationDao;
        }
        synchronized (this) {
            if (this._conversationDao == null) {
                this._conversationDao = new ConversationDao_Impl(this);
            }
            conversationDao = this._conversationDao;
        }
        return conversationDao;
    }

    @Override
    public SaveStoryDao saveStoryDao() {
        SaveStoryDao saveStoryDao;
        // This uses the same double-checked pattern, so at most one SaveStoryDao_Impl is made.
        if (this._saveStoryDao != null) {
            return this._saveStoryDao;
        }
        synchronized (this) {
            if (this._saveStoryDao == null) {
                this._saveStoryDao = new SaveStoryDao_Impl(this);
            }
            saveStoryDao = this._saveStoryDao;
        }
        return saveStoryDao;
    }

    @Override
    public NotificationDao notificationDao() {
        NotificationDao notificationDao;
        // This uses the same double-checked pattern, so at most one NotificationDao_Impl is made.
        if (this._notificationDao != null) {
            return this._notificationDao;
        }
        synchronized (this) {
            if (this._notificationDao == null) {
                this._notificationDao = new NotificationDao_Impl(this);
            }
            notificationDao = this._notificationDao;
        }
        return notificationDao;
    }
}
