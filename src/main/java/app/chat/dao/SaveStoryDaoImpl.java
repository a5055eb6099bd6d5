/*
 * Persists, deletes and lists SaveStory rows through one Room database. insertStory and
 * deleteStory each run an adapter inside a transaction through CoroutinesRoom, and both complete
 * with Unit. getAllStories returns a LiveData list that the invalidation tracker requeries
 * whenever the savestory table changes. The insertion adapter writes all six columns, while the
 * deletion adapter reads only id. A story read back from getAllStories therefore already carries
 * the id that deleteStory needs. Both adapters and the query share the database passed to the
 * constructor.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.data.model.SaveStory;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
 * Implements SaveStoryDao on the RoomDatabase given at construction.
 */
public final class SaveStoryDaoImpl implements SaveStoryDao {
    public final RoomDatabase database;

    /**
     * Compiled from createQuery() and reused for every insertStory call.
     */
    public final EntityInsertionAdapter<SaveStory> insertionAdapter;

    /**
     * Reused for every deleteStory call. It binds one value per entity and runs the DELETE.
     */
    public final EntityDeletionOrUpdateAdapter<SaveStory> deletionAdapter;

    public SaveStoryDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SaveStory>(database) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 5 are the text columns in the listed order, and 6 is `id`,
                // filled from id. nullif(?, 0) keeps an id of 0 from being written as
                // id 0.
                return "INSERT OR ABORT INTO `SaveStory` (`title`,`filepath`,`color_code`,`textfont_code`,`data`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final SaveStory value) {
                // A null field takes the bindNull path and a non-null one takes the bindString
                // path. Each index must match the column order in createQuery().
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
                if(value.colorCode == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.colorCode);
                }
                if(value.textfontCode == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.textfontCode);
                }
                if(value.data == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.data);
                }
                // The id fills the sixth placeholder, after the five text columns.
                stmt.bindLong(6, value.id);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SaveStory>(database) {
            @Override
            public String createQuery() {
                // Matches on `id` alone. A SaveStory whose id is not a stored id
                // deletes no row, and its other fields play no part.
                return "DELETE FROM `SaveStory` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final SaveStory value) {
                // Only the id is bound. For example, a story with id 4 deletes row 4 whatever its
                // title or data hold.
                stmt.bindLong(1, value.id);
            }
        };
        // allocated but never stored
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public Object deleteStory(final SaveStory saveStory, final Continuation<? super Unit> continuation) {
        // The true flag runs the callable inside a transaction on Room's coroutine executor. The
        // outcome is delivered through the continuation.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful() is reached only if deletionAdapter.handle returns
                // normally, and endTransaction() runs on every path. The result is Unit.INSTANCE whether or not a row matched.
                database.beginTransaction();
                try {
                    // handle() binds this one story through the bind() method above and runs the
                    // DELETE once.
                    deletionAdapter.handle(saveStory);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<SaveStory>> getAllStories() {
        // Highest id first, so ids 2, 9 and 5 come back as 9, 5, 2.
        final String _sql = "SELECT * FROM savestory ORDER BY id DESC";
        // No bind arguments. The statement is acquired once and reused by each rerun until the
        // callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Reruns call() after any committed change to savestory, so insertStory and deleteStory
        // both refresh observers of this list.
        return database.getInvalidationTracker().createLiveData(new String[]{"savestory"}, false, new Callable<List<SaveStory>>() {
            @Override
            protected void finalize() {
                // The statement goes back to Room only once nothing references this callable,
                // because each rerun still needs it.
                _statement.release();
            }

            @Override
            public List<SaveStory> call() throws Exception {
                // The cursor is read directly rather than copied first, and no cancellation signal
                // is passed.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // The six column positions are resolved once per query. A missing column
                    // throws rather than misreading a field.
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");

                    final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");

                    final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");

                    final int _cursorIndexOfTextfontCode = CursorUtil.getColumnIndexOrThrow(_cursor, "textfont_code");

                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");

                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");

                    // Sized to the row count. An empty table yields an empty list, never null.
                    final List<SaveStory> _result = new ArrayList<SaveStory>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SaveStory _item;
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
                        final String _tmpColorCode;
                        if (_cursor.isNull(_cursorIndexOfColorCode)) {
                            _tmpColorCode = null;
                        } else {
                            _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
                        }
                        final String _tmpTextfontCode;
                        if (_cursor.isNull(_cursorIndexOfTextfontCode)) {
                            _tmpTextfontCode = null;
                        } else {
                            _tmpTextfontCode = _cursor.getString(_cursorIndexOfTextfontCode);
                        }
                        final String _tmpData;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                        }
                        // The constructor takes no id, so id is filled from the `id` column
                        // afterwards.
                        _item = new SaveStory(_tmpTitle,_tmpFilepath,_tmpColorCode,_tmpTextfontCode,_tmpData);
                        // Read with getInt, so the value goes through an int on its way into the
                        // field.
                        _item.id = _cursor.getInt(_cursorIndexOfId);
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
    public Object insertStory(final SaveStory saveStory, final Continuation<? super Unit> continuation) {
        // The true flag runs the callable in a transaction on Room's coroutine executor, and the
        // caller receives Unit through the continuation.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful() is reached only if insertionAdapter.insert returns
                // normally, and endTransaction() runs on
                // every path.
                database.beginTransaction();
                try {
                    // Under INSERT OR ABORT a constraint clash throws here. The transaction then
                    // ends unmarked, which rolls the insert back, and the exception reaches the
                    // caller.
                    insertionAdapter.insert(saveStory);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
