/*
 * Stores, deletes, lists and bookmarks VoiceNote rows through one Room database. Insert and delete
 * run their adapters inside transactions on Room's coroutine executor. updateBookmark instead runs
 * a shared UPDATE statement on the caller's thread, in its own transaction. getAll and
 * getBookmarkedNotes return LiveData lists that the invalidation tracker requeries whenever the
 * voicenote table changes. A bookmark change or an insert therefore shows up in both lists. The
 * bookmark flag is written as 1 or 0 and is read back with any nonzero value counting as true.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.data.model.VoiceNote;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements VoiceNoteDao on the RoomDatabase given at construction.
 */
public final class VoiceNoteDaoImpl implements VoiceNoteDao {
    /**
     * The adapters, the shared UPDATE and both queries all run against this one instance.
     */
    public final RoomDatabase database;

    /**
     * Compiled from createQuery() and reused for every insertVoiceNote call.
     */
    public final EntityInsertionAdapter<VoiceNote> insertionAdapter;

    /**
     * Reused for every deleteVoiceNote call. It binds only the note's id.
     */
    public final EntityDeletionOrUpdateAdapter<VoiceNote> deletionAdapter;

    /**
     * A reusable compiled UPDATE. Each acquire() in updateBookmark must be paired with release()
     * so that the next call can reuse the statement.
     */
    public final SharedSQLiteStatement bookmarkUpdateStatement;

    public VoiceNoteDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<VoiceNote>(database) {
            @Override
            public String createQuery() {
                // Ten placeholders: 1 to 8 are the text columns in the order listed, 9 is
                // isBookmark, and 10 is id. nullif(?, 0) turns an id of 0 into NULL.
                return "INSERT OR ABORT INTO `VoiceNote` (`title`,`filepath`,`audio_file_name`,`input_language_name`,`output_language_name`,`input_language_code`,`output_language_code`,`translate_code`,`isBookmark`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final VoiceNote value) {
                // A null text field takes the bindNull path and a non-null one takes the bindString
                // path. Each index must stay in step with the column list in createQuery().
                if(value.title == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.title);
                }
                if(value.filepath == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.filepath);
                }
                if(value.audioFileName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.audioFileName);
                }
                if(value.inputLanguageName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.inputLanguageName);
                }
                if(value.outputLanguageName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.outputLanguageName);
                }
                if(value.inputLanguageCode == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.inputLanguageCode);
                }
                if(value.outputLanguageCode == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.outputLanguageCode);
                }
                if(value.translateCode == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.translateCode);
                }
                final int _tmp;
                // Only 1 or 0 is written here. A note inserted with bookmarked true therefore
                // matches the isBookmark=1 filter in getBookmarkedNotes.
                _tmp = value.bookmarked ? 1 : 0;
                stmt.bindLong(9, _tmp);
                // noteId fills the tenth placeholder, so a noteId of 0 reaches the table as NULL
                // through nullif.
                stmt.bindLong(10, value.noteId);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<VoiceNote>(database) {
            @Override
            public String createQuery() {
                // Matches on id alone. A note whose noteId matches no row deletes nothing.
                return "DELETE FROM `VoiceNote` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final VoiceNote value) {
                // Only noteId is bound. For example, a note with noteId 9 deletes row 9 whatever
                // its other fields hold.
                stmt.bindLong(1, value.noteId);
            }
        };
        // allocated but never stored
        new AtomicBoolean(false);
        // Two placeholders: 1 is the new isBookmark value and 2 is the row id, and updateBookmark
        // binds them in that order.
        this.bookmarkUpdateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE VoiceNote SET isBookmark = ? WHERE id = ?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Object deleteVoiceNote(final VoiceNote voiceNote, final Continuation<? super Unit> continuation) {
        // The true flag runs the callable in a transaction on Room's coroutine executor, and the
        // caller receives the outcome through the continuation.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful() is reached only if deletionAdapter.handle returns
                // normally, and endTransaction() runs on every path. The result is always Unit.INSTANCE.
                database.beginTransaction();
                try {
                    // handle() binds this one note through the deletion adapter's bind() and runs
                    // the DELETE once.
                    deletionAdapter.handle(voiceNote);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<VoiceNote>> getAll() {
        // Highest id first, so ids 2, 10 and 6 come back as 10, 6, 2.
        final String _sql = "SELECT * FROM voicenote ORDER BY id DESC";
        // No bind arguments. The statement is acquired once and reused by every rerun of call().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Reruns after any committed change to voicenote, including inserts, deletes and
        // updateBookmark calls made through this class.
        return database.getInvalidationTracker().createLiveData(new String[]{"voicenote"}, false, new Callable<List<VoiceNote>>() {
            @Override
            protected void finalize() {
                // The statement is returned only once nothing references this callable, because
                // each rerun still needs it.
                _statement.release();
            }

            @Override
            public List<VoiceNote> call() throws Exception {
                // The cursor is read directly rather than copied first, and no cancellation signal
                // is passed.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // All ten column positions are resolved once per query. A missing column
                    // throws instead of reading the wrong field.
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");

                    final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");

                    final int _cursorIndexOfAudioFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file_name");

                    final int _cursorIndexOfInputLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "input_language_name");

                    final int _cursorIndexOfOutputLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "output_language_name");

                    final int _cursorIndexOfInputLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "input_language_code");

                    final int _cursorIndexOfOutputLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "output_language_code");

                    final int _cursorIndexOfTranslateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_code");

                    final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");

                    final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");

                    // Sized to the row count. An empty table yields an empty list, never null.
                    final List<VoiceNote> _result = new ArrayList<VoiceNote>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final VoiceNote _item;
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpFilepath;
                        if (_cursor.isNull(_cursorIndexOfFilepath)) {
                            _tmpFilepath = null;
                        } else {
                            _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
                        }
                        final String _tmpAudioFileName;
                        if (_cursor.isNull(_cursorIndexOfAudioFileName)) {
                            _tmpAudioFileName = null;
                        } else {
                            _tmpAudioFileName = _cursor.getString(_cursorIndexOfAudioFileName);
                        }
                        final String _tmpInputLanguageName;
                        if (_cursor.isNull(_cursorIndexOfInputLanguageName)) {
                            _tmpInputLanguageName = null;
                        } else {
                            _tmpInputLanguageName = _cursor.getString(_cursorIndexOfInputLanguageName);
                        }
                        final String _tmpOutputLanguageName;
                        if (_cursor.isNull(_cursorIndexOfOutputLanguageName)) {
                            _tmpOutputLanguageName = null;
                        } else {
                            _tmpOutputLanguageName = _cursor.getString(_cursorIndexOfOutputLanguageName);
                        }
                        final String _tmpInputLanguageCode;
                        if (_cursor.isNull(_cursorIndexOfInputLanguageCode)) {
                            _tmpInputLanguageCode = null;
                        } else {
                            _tmpInputLanguageCode = _cursor.getString(_cursorIndexOfInputLanguageCode);
                        }
                        final String _tmpOutputLanguageCode;
                        if (_cursor.isNull(_cursorIndexOfOutputLanguageCode)) {
                            _tmpOutputLanguageCode = null;
                        } else {
                            _tmpOutputLanguageCode = _cursor.getString(_cursorIndexOfOutputLanguageCode);
                        }
                        final String _tmpTranslateCode;
                        if (_cursor.isNull(_cursorIndexOfTranslateCode)) {
                            _tmpTranslateCode = null;
                        } else {
                            _tmpTranslateCode = _cursor.getString(_cursorIndexOfTranslateCode);
                        }
                        final boolean _tmpBookmarked;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
                        // Any nonzero value reads as true. A row holding 2 would show as
                        // bookmarked here, yet getBookmarkedNotes would leave it out because
                        // it matches only 1.
                        _tmpBookmarked = _tmp != 0;
                        // The constructor takes the nine fields other than the id, so noteId is
                        // copied in from the id column on the next line.
                        _item = new VoiceNote(_tmpTitle,_tmpFilepath,_tmpAudioFileName,_tmpInputLanguageName,_tmpOutputLanguageName,_tmpInputLanguageCode,_tmpOutputLanguageCode,_tmpTranslateCode,_tmpBookmarked);
                        _item.noteId = _cursor.getLong(_cursorIndexOfNoteId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed on every path, including when a column lookup throws.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<VoiceNote>> getBookmarkedNotes() {
        // Only rows whose isBookmark is exactly 1 match, so rows holding 0 or NULL are left out.
        // The order is the same as in getAll, highest id first.
        final String _sql = "SELECT * FROM voicenote where isBookmark=1 ORDER BY id DESC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches the same table as getAll, so one bookmark change refreshes both lists.
        return database.getInvalidationTracker().createLiveData(new String[]{"voicenote"}, false, new Callable<List<VoiceNote>>() {
            @Override
            protected void finalize() {
                // The statement is returned only once nothing references this callable, because
                // each rerun still needs it.
                _statement.release();
            }

            @Override
            public List<VoiceNote> call() throws Exception {
                // The cursor is read directly rather than copied first, and no cancellation signal
                // is passed.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // The column positions are resolved once per query, just as in getAll.
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");

                    final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");

                    final int _cursorIndexOfAudioFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file_name");

                    final int _cursorIndexOfInputLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "input_language_name");

                    final int _cursorIndexOfOutputLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "output_language_name");

                    final int _cursorIndexOfInputLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "input_language_code");

                    final int _cursorIndexOfOutputLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "output_language_code");

                    final int _cursorIndexOfTranslateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_code");

                    final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");

                    final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");

                    // Sized to the matching row count. With no bookmarked notes the list is empty,
                    // not null.
                    final List<VoiceNote> _result = new ArrayList<VoiceNote>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final VoiceNote _item;
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpFilepath;
                        if (_cursor.isNull(_cursorIndexOfFilepath)) {
                            _tmpFilepath = null;
                        } else {
                            _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
                        }
                        final String _tmpAudioFileName;
                        if (_cursor.isNull(_cursorIndexOfAudioFileName)) {
                            _tmpAudioFileName = null;
                        } else {
                            _tmpAudioFileName = _cursor.getString(_cursorIndexOfAudioFileName);
                        }
                        final String _tmpInputLanguageName;
                        if (_cursor.isNull(_cursorIndexOfInputLanguageName)) {
                            _tmpInputLanguageName = null;
                        } else {
                            _tmpInputLanguageName = _cursor.getString(_cursorIndexOfInputLanguageName);
                        }
                        final String _tmpOutputLanguageName;
                        if (_cursor.isNull(_cursorIndexOfOutputLanguageName)) {
                            _tmpOutputLanguageName = null;
                        } else {
                            _tmpOutputLanguageName = _cursor.getString(_cursorIndexOfOutputLanguageName);
                        }
                        final String _tmpInputLanguageCode;
                        if (_cursor.isNull(_cursorIndexOfInputLanguageCode)) {
                            _tmpInputLanguageCode = null;
                        } else {
                            _tmpInputLanguageCode = _cursor.getString(_cursorIndexOfInputLanguageCode);
                        }
                        final String _tmpOutputLanguageCode;
                        if (_cursor.isNull(_cursorIndexOfOutputLanguageCode)) {
                            _tmpOutputLanguageCode = null;
                        } else {
                            _tmpOutputLanguageCode = _cursor.getString(_cursorIndexOfOutputLanguageCode);
                        }
                        final String _tmpTranslateCode;
                        if (_cursor.isNull(_cursorIndexOfTranslateCode)) {
                            _tmpTranslateCode = null;
                        } else {
                            _tmpTranslateCode = _cursor.getString(_cursorIndexOfTranslateCode);
                        }
                        final boolean _tmpBookmarked;
                        final int _tmp;
                        // The same nonzero rule applies as in getAll, but only rows
                        // equal to 1 ever reach this point.
                        _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
                        _tmpBookmarked = _tmp != 0;
                        _item = new VoiceNote(_tmpTitle,_tmpFilepath,_tmpAudioFileName,_tmpInputLanguageName,_tmpOutputLanguageName,_tmpInputLanguageCode,_tmpOutputLanguageCode,_tmpTranslateCode,_tmpBookmarked);
                        // noteId is set from the id column after construction, because the
                        // constructor takes no id.
                        _item.noteId = _cursor.getLong(_cursorIndexOfNoteId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed on every path, including when a column lookup throws.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Object insertVoiceNote(final VoiceNote voiceNote, final Continuation<? super Unit> continuation) {
        // The true flag runs the callable in a transaction on Room's coroutine executor, and the
        // caller receives Unit through the continuation.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Under INSERT OR ABORT a constraint clash throws here.
                    // setTransactionSuccessful() is then skipped, so the insert rolls back and the
                    // exception reaches the caller.
                    insertionAdapter.insert(voiceNote);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Runs in the calling thread. true is stored as 1 and false as 0, and null takes the bindNull
     * path. The int returned is whatever executeUpdateDelete() gives.
     */
    @Override
    public int updateBookmark(final long id, final Boolean isBookmark) {
        // Room's guard against calling this blocking method from inside a suspending transaction.
        // It throws in that case before anything is bound.
        database.assertNotSuspendingTransaction();
        // Takes the shared compiled UPDATE. The finally block below hands it back.
        final SupportSQLiteStatement _stmt = bookmarkUpdateStatement.acquire();
        int _argIndex = 1;
        final Integer _tmp;
        if(isBookmark == null) {
            _tmp = null;
        } else {
            _tmp = isBookmark ? 1 : 0;
        }
        // The nullable Integer separates a real 0 for false from no value at all. For example,
        // updateBookmark(5, false) binds 0, while updateBookmark(5, null) binds SQL NULL.
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        // The id always fills the second placeholder, after the flag.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // Every argument is bound before beginTransaction(). setTransactionSuccessful() runs only
        // if executeUpdateDelete() returns normally, and the finally block runs on every path.
        database.beginTransaction();
        try {
            // Counts the rows whose id equals the argument. For example, it returns 0 when no row
            // has that id, and nothing else changes in that case.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            // free the shared statement for the next acquire
            bookmarkUpdateStatement.release(_stmt);
        }
    }
}
