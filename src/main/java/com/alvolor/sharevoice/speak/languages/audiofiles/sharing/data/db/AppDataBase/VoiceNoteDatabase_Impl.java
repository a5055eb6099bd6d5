/*
 * Supplies the concrete Room database behind VoiceNoteDatabase, with five tables: VoiceNote,
 * chat_table, SaveStory, ChatDB and NotificationMessage. createOpenHelper builds an anonymous
 * RoomOpenHelper.Delegate and passes it to the configuration's open-helper factory. The delegate
 * creates, drops and validates those tables and forwards lifecycle events to registered callbacks.
 * onOpen stores the connection in mDatabase and starts the invalidation tracker that
 * createInvalidationTracker builds. The five table names are repeated in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so a schema
 * change has to touch each of them. Each of the four DAO getters lazily builds one implementation
 * bound to this database and caches it in its own volatile field.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.AppDataBase;

import android.content.Context;

import app.chat.dao.ChatDao;
import app.chat.dao.ChatDaoImpl;
import app.chat.dao.NotificationDao;
import app.chat.dao.NotificationMessageDaoImpl;
import app.chat.dao.SaveStoryDao;
import app.chat.dao.SaveStoryDaoImpl;
import app.chat.dao.VoiceNoteDao;
import app.chat.dao.VoiceNoteDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VoiceNoteDatabase_Impl extends VoiceNoteDatabase {
    /**
     * Each of these four fields stays null until its getter first runs, then keeps that DAO for
     * the life of the database. volatile lets the getters' unlocked reads see a fully built DAO.
     */
    public volatile ChatDao _conversationDao;
    public volatile NotificationDao _notificationDao;
    public volatile VoiceNoteDao _voiceNoteDao;
    public volatile SaveStoryDao _saveStoryDao;

    /**
     * The argument 4 to Delegate is the schema version Room compares with the version stored in
     * the file. When they differ and no migration exists, the builder's destructive fallback runs
     * dropAllTables and then createAllTables.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash passed to RoomOpenHelper is the same literal that createAllTables()
        // writes into room_master_table. Keep them in step whenever any table changes.
        RoomOpenHelper delegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            // Runs on a fresh file. Every table uses an INTEGER PRIMARY KEY AUTOINCREMENT key, so
            // SQLite does not hand out an id again after its row is deleted. For example, with
            // rows 1 to 3 inserted and row 3 deleted, the next insert gets 4.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // All ten VoiceNote columns are NOT NULL, so an insert lacking any of them fails.
                // isBookmark is stored as an INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `VoiceNote` (`title` TEXT NOT NULL, `filepath` TEXT NOT NULL, `audio_file_name` TEXT NOT NULL, `input_language_name` TEXT NOT NULL, `output_language_name` TEXT NOT NULL, `input_language_code` TEXT NOT NULL, `output_language_code` TEXT NOT NULL, `translate_code` TEXT NOT NULL, `isBookmark` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // conversationId is a plain INTEGER with no foreign key or index, which matches
                // the empty sets onValidateSchema expects for chat_table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_table` (`translatedMessage` TEXT NOT NULL, `inputMessage` TEXT NOT NULL, `inputFlag` TEXT NOT NULL, `outputFlag` TEXT NOT NULL, `inputLanguageCode` TEXT NOT NULL, `outputLanguageCode` TEXT NOT NULL, `translate` TEXT NOT NULL, `viewType` INTEGER NOT NULL, `messageid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SaveStory` (`title` TEXT NOT NULL, `filepath` TEXT NOT NULL, `color_code` TEXT NOT NULL, `textfont_code` TEXT NOT NULL, `data` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // title_chat is the only nullable column across all five tables. Its check in
                // onValidateSchema() is (false, 0) to match.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatDB` (`title_chat` TEXT, `amount` INTEGER NOT NULL, `chat_Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // NotificationMessage has three NOT NULL TEXT columns plus the notification_Id
                // key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationMessage` (`notification_title` TEXT NOT NULL, `notification_body` TEXT NOT NULL, `image_path` TEXT NOT NULL, `notification_Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // room_master_table is Room's own bookkeeping table. It is not listed in
                // dropAllTables, createInvalidationTracker or clearAllTables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps room_master_table at a single row, so a
                // rerun overwrites it instead of adding another.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '110f1c1ead0ee5825dd19e9d8e8e1e85')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // This list must cover every table created in createAllTables(). Each registered
                // callback then hears of the destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `VoiceNote`");
                _db.execSQL("DROP TABLE IF EXISTS `chat_table`");
                _db.execSQL("DROP TABLE IF EXISTS `SaveStory`");
                _db.execSQL("DROP TABLE IF EXISTS `ChatDB`");
                _db.execSQL("DROP TABLE IF EXISTS `NotificationMessage`");
                // mCallbacks is null when no callback was registered, and the loop is then
                // skipped. The size is read once before iterating.
                if (VoiceNoteDatabase_Impl.this.mCallbacks != null) {
                    int _size = VoiceNoteDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        VoiceNoteDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Beyond telling each registered callback, this does no work.
                if (VoiceNoteDatabase_Impl.this.mCallbacks != null) {
                    int _size = VoiceNoteDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        VoiceNoteDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the invalidation tracker and the callbacks run, so
                // each of them receives this same connection.
                VoiceNoteDatabase_Impl.this.mDatabase = _db;
                VoiceNoteDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (VoiceNoteDatabase_Impl.this.mCallbacks != null) {
                    int _size = VoiceNoteDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        VoiceNoteDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Nothing has to be prepared before a migration, so this stays empty.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // None of the five tables is an FTS table, so this only clears FTS sync triggers
                // already present in the file.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Tables are checked in the order createAllTables() creates them, and the first mismatch returns
                // at once. Later tables go unchecked in that call. Each column entry must mirror
                // its CREATE TABLE. The third argument follows NOT NULL and the fourth the
                // primary-key position, e.g. id is (true, 1) and isBookmark is (true, 0).
                HashMap<String, TableInfo.Column> _columnsVoiceNote = new HashMap<>(10);
                // The map keys must be the SQL column names, because the expected and read column
                // maps are compared key by key. The capacity of 10 matches the ten VoiceNote
                // columns.
                _columnsVoiceNote.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsVoiceNote.put("filepath", new TableInfo.Column("filepath", "TEXT", true, 0, null, 1));
                _columnsVoiceNote.put("audio_file_name", new TableInfo.Column("audio_file_name", "TEXT", true, 0, null, 1));
                _columnsVoiceNote.put("input_language_name", new TableInfo.Column("input_language_name", "TEXT", true, 0, null, 1));
                _columnsVoiceNote.put("output_language_name", new TableInfo.Column("output_language_name", "TEXT", true, 0, null, 1));
                _columnsVoiceNote.put("input_language_code", new TableInfo.Column("input_language_code", "TEXT", true, 0, null, 1));
                _columnsVoiceNote.put("output_language_code", new TableInfo.Column("output_language_code", "TEXT", true, 0, null, 1));
                _columnsVoiceNote.put("translate_code", new TableInfo.Column("translate_code", "TEXT", true, 0, null, 1));
                _columnsVoiceNote.put("isBookmark", new TableInfo.Column("isBookmark", "INTEGER", true, 0, null, 1));
                // id is the only VoiceNote column with primary-key position 1. Every other column
                // here has 0.
                _columnsVoiceNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysVoiceNote = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesVoiceNote = new HashSet<>(0);
                TableInfo _infoVoiceNote = new TableInfo("VoiceNote", _columnsVoiceNote, _foreignKeysVoiceNote, _indicesVoiceNote);
                // Reads the live table's columns, foreign keys and indices from the opened file
                // for comparison.
                TableInfo _existingVoiceNote = TableInfo.read(_db, "VoiceNote");
                // Example: if the file's title column allowed NULL, the read entry would carry
                // false against the expected true. equals would fail, and this returns at once
                // without checking chat_table or the tables after it.
                if (!_infoVoiceNote.equals(_existingVoiceNote)) {
                    return new RoomOpenHelper.ValidationResult(false, "VoiceNote(app.data.model.VoiceNote).\n Expected:\n" + _infoVoiceNote + "\n Found:\n" + _existingVoiceNote);
                }
                // The local names say ChatMessages, but the table checked is chat_table. The name
                // given to TableInfo and to read must match the CREATE TABLE name.
                HashMap<String, TableInfo.Column> _columnsChatMessages = new HashMap<>(10);
                _columnsChatMessages.put("translatedMessage", new TableInfo.Column("translatedMessage", "TEXT", true, 0, null, 1));
                _columnsChatMessages.put("inputMessage", new TableInfo.Column("inputMessage", "TEXT", true, 0, null, 1));
                _columnsChatMessages.put("inputFlag", new TableInfo.Column("inputFlag", "TEXT", true, 0, null, 1));
                _columnsChatMessages.put("outputFlag", new TableInfo.Column("outputFlag", "TEXT", true, 0, null, 1));
                _columnsChatMessages.put("inputLanguageCode", new TableInfo.Column("inputLanguageCode", "TEXT", true, 0, null, 1));
                _columnsChatMessages.put("outputLanguageCode", new TableInfo.Column("outputLanguageCode", "TEXT", true, 0, null, 1));
                _columnsChatMessages.put("translate", new TableInfo.Column("translate", "TEXT", true, 0, null, 1));
                _columnsChatMessages.put("viewType", new TableInfo.Column("viewType", "INTEGER", true, 0, null, 1));
                // messageid, not an id column, is this table's primary key, so it alone carries
                // position 1.
                _columnsChatMessages.put("messageid", new TableInfo.Column("messageid", "INTEGER", true, 1, null, 1));
                _columnsChatMessages.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 0, null, 1));
                // An empty foreign-key set: a foreign key added on conversationId in the schema
                // would also need an entry here, or equals would fail.
                HashSet<TableInfo.ForeignKey> _foreignKeysChatMessages = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesChatMessages = new HashSet<>(0);
                TableInfo _infoChatMessages = new TableInfo("chat_table", _columnsChatMessages, _foreignKeysChatMessages, _indicesChatMessages);
                TableInfo _existingChatMessages = TableInfo.read(_db, "chat_table");
                if (!_infoChatMessages.equals(_existingChatMessages)) {
                    return new RoomOpenHelper.ValidationResult(false, "chat_table(app.data.model.ChatMessageNote).\n Expected:\n" + _infoChatMessages + "\n Found:\n" + _existingChatMessages);
                }
                // The capacity of 6 matches the six SaveStory columns. Adding a column means
                // updating both createAllTables() and this block.
                HashMap<String, TableInfo.Column> _columnsSaveStory = new HashMap<>(6);
                _columnsSaveStory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsSaveStory.put("filepath", new TableInfo.Column("filepath", "TEXT", true, 0, null, 1));
                _columnsSaveStory.put("color_code", new TableInfo.Column("color_code", "TEXT", true, 0, null, 1));
                _columnsSaveStory.put("textfont_code", new TableInfo.Column("textfont_code", "TEXT", true, 0, null, 1));
                _columnsSaveStory.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                _columnsSaveStory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSaveStory = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSaveStory = new HashSet<>(0);
                TableInfo _infoSaveStory = new TableInfo("SaveStory", _columnsSaveStory, _foreignKeysSaveStory, _indicesSaveStory);
                // SaveStory is the third table checked, so a mismatch here is reported only when
                // VoiceNote and chat_table already passed.
                TableInfo _existingSaveStory = TableInfo.read(_db, "SaveStory");
                if (!_infoSaveStory.equals(_existingSaveStory)) {
                    return new RoomOpenHelper.ValidationResult(false, "SaveStory(app.data.model.SaveStory).\n Expected:\n" + _infoSaveStory + "\n Found:\n" + _existingSaveStory);
                }
                // The capacity of 3 matches the three ChatDB columns.
                HashMap<String, TableInfo.Column> _columnsChatDB = new HashMap<>(3);
                _columnsChatDB.put("title_chat", new TableInfo.Column("title_chat", "TEXT", false, 0, null, 1));
                _columnsChatDB.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, 1));
                // chat_Id is the primary key. amount is NOT NULL but not part of the key.
                _columnsChatDB.put("chat_Id", new TableInfo.Column("chat_Id", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysChatDB = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesChatDB = new HashSet<>(0);
                TableInfo _infoChatDB = new TableInfo("ChatDB", _columnsChatDB, _foreignKeysChatDB, _indicesChatDB);
                TableInfo _existingChatDB = TableInfo.read(_db, "ChatDB");
                if (!_infoChatDB.equals(_existingChatDB)) {
                    return new RoomOpenHelper.ValidationResult(false, "ChatDB(app.data.model.ChatDb).\n Expected:\n" + _infoChatDB + "\n Found:\n" + _existingChatDB);
                }
                // The capacity of 4 matches the four NotificationMessage columns, and
                // notification_Id is the key.
                HashMap<String, TableInfo.Column> _columnsNotificationMessage = new HashMap<>(4);
                _columnsNotificationMessage.put("notification_title", new TableInfo.Column("notification_title", "TEXT", true, 0, null, 1));
                _columnsNotificationMessage.put("notification_body", new TableInfo.Column("notification_body", "TEXT", true, 0, null, 1));
                _columnsNotificationMessage.put("image_path", new TableInfo.Column("image_path", "TEXT", true, 0, null, 1));
                _columnsNotificationMessage.put("notification_Id", new TableInfo.Column("notification_Id", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysNotificationMessage = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNotificationMessage = new HashSet<>(0);
                TableInfo _infoNotificationMessage = new TableInfo("NotificationMessage", _columnsNotificationMessage, _foreignKeysNotificationMessage, _indicesNotificationMessage);
                TableInfo _existingNotificationMessage = TableInfo.read(_db, "NotificationMessage");
                if (!_infoNotificationMessage.equals(_existingNotificationMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "NotificationMessage(app.data.model.NotificationMessage).\n Expected:\n" + _infoNotificationMessage + "\n Found:\n" + _existingNotificationMessage);
                }
                // Reached only when all five tables matched their expected TableInfo.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "110f1c1ead0ee5825dd19e9d8e8e1e85", "be50d629524d291e78ff9b291a998a76");
        // A null context fails with IllegalArgumentException. Otherwise the configuration's name
        // and the delegate go to the factory, which builds the actual SupportSQLiteOpenHelper.
        Context context = configuration.context;
        String name = configuration.name;
        if (context != null) {
            SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(delegate).build();
            return configuration.sqliteOpenHelperFactory.create(config);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * The shadow-table and view maps are empty because the schema has no FTS tables or views.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // These names must cover all five tables created in createAllTables(). A table left out here is not
        // covered by this object.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "VoiceNote", "chat_table", "SaveStory", "ChatDB", "NotificationMessage");
    }

    /**
     * Lists the four DAO classes, each with an empty list, declaring that none needs a type
     * converter. The order of the puts plays no part in a HashMap.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
        _typeConvertersMap.put(ChatDao.class, Collections.emptyList());
        _typeConvertersMap.put(VoiceNoteDao.class, Collections.emptyList());
        _typeConvertersMap.put(SaveStoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Empties every table in one transaction (RoomDatabase requires it; the app does not call it).
     */
    @Override
    public void clearAllTables() {
        // Room's check rejects a call from the main thread unless the builder allowed main-thread
        // queries.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        // All five DELETEs share one transaction. If any of them throws, setTransactionSuccessful
        // is skipped and endTransaction in finally rolls back every delete. With no foreign keys,
        // the order of the deletes does not matter.
        beginTransaction();
        try {
            _db.execSQL("DELETE FROM `VoiceNote`");
            _db.execSQL("DELETE FROM `chat_table`");
            _db.execSQL("DELETE FROM `SaveStory`");
            _db.execSQL("DELETE FROM `ChatDB`");
            _db.execSQL("DELETE FROM `NotificationMessage`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public VoiceNoteDao voiceNoteDao() {
        VoiceNoteDao voiceNoteDao;
        // The fast path reads the volatile field without locking. The re-check under the lock
        // ensures only one VoiceNoteDaoImpl is made. All four getters lock on this, so they share
        // one monitor.
        if (this._voiceNoteDao != null) {
            return this._voiceNoteDao;
        }
        // Locking on this means a first call to one DAO getter can briefly wait on a first call to
        // another.
        synchronized (this) {
            if (this._voiceNoteDao == null) {
                this._voiceNoteDao = new VoiceNoteDaoImpl(this);
            }
            // Read inside the lock, so the value returned is the one stored by whichever thread
            // built it.
            voiceNoteDao = this._voiceNoteDao;
        }
        return voiceNoteDao;
    }

    @Override
    public ChatDao chatDao() {
        ChatDao conversationDao;
        // This uses the same double-checked pattern, so at most one ChatDaoImpl is made.
        if (this._conversationDao != null) {
            return this._conversationDao;
        }
        synchronized (this) {
            if (this._conversationDao == null) {
                this._conversationDao = new ChatDaoImpl(this);
            }
            conversationDao = this._conversationDao;
        }
        return conversationDao;
    }

    @Override
    public SaveStoryDao storyDao() {
        SaveStoryDao saveStoryDao;
        // This uses the same double-checked pattern, so at most one SaveStoryDaoImpl is made.
        if (this._saveStoryDao != null) {
            return this._saveStoryDao;
        }
        synchronized (this) {
            if (this._saveStoryDao == null) {
                this._saveStoryDao = new SaveStoryDaoImpl(this);
            }
            saveStoryDao = this._saveStoryDao;
        }
        return saveStoryDao;
    }

    @Override
    public NotificationDao notificationDao() {
        NotificationDao notificationDao;
        // This uses the same double-checked pattern, so at most one NotificationMessageDaoImpl is made.
        if (this._notificationDao != null) {
            return this._notificationDao;
        }
        synchronized (this) {
            if (this._notificationDao == null) {
                this._notificationDao = new NotificationMessageDaoImpl(this);
            }
            notificationDao = this._notificationDao;
        }
        return notificationDao;
    }
}
