/*
 * Stores and reads NotificationMessage rows through one Room database. insertNotification runs the
 * insertion adapter inside a transaction through CoroutinesRoom and delivers the new row id to the
 * caller's continuation. getAllNotifications and getNotificationById each build their query once
 * and hand it to the invalidation tracker. While the returned LiveData is observed, the tracker
 * reruns that query and rebuilds entities from the cursor whenever the notificationmessage table
 * changes. The adapter and both queries all run against the database passed to the constructor, so
 * a committed insert refreshes both kinds of LiveData.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.data.model.NotificationMessage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements NotificationDao on the RoomDatabase given at construction. Nothing in this class
 * opens or closes that database.
 */
public final class NotificationMessageDaoImpl implements NotificationDao {
    /**
     * The insert, both queries and every transaction in this class use this one instance.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused for every insert. It compiles the text from
     * createQuery() and calls bind() once for each entity.
     */
    public final EntityInsertionAdapter<NotificationMessage> insertionAdapter;

    public NotificationMessageDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<NotificationMessage>(database) {
            @Override
            public String createQuery() {
                // Placeholders are filled by position in bind(): 1 is title, 2 is body, 3 is
                // image_path and 4 is notification_Id. nullif(?, 0) turns a notificationId of 0
                // into NULL, so 0 is never written as an id.
                return "INSERT OR ABORT INTO `NotificationMessage` (`notification_title`,`notification_body`,`image_path`,`notification_Id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final NotificationMessage value) {
                // A null text field takes the bindNull path and a non-null one takes the bindString
                // path. Each index must stay in step with the column order in createQuery().
                if(value.notificationTitle == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.notificationTitle);
                }
                if(value.notificationBody == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.notificationBody);
                }
                if(value.imagePath == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.imagePath);
                }
                // Bound as an integer on every call. The SQL, not this method, decides what a 0
                // becomes, so 12 is stored as 12.
                stmt.bindLong(4, value.notificationId);
            }
        };
        // allocated but never stored
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public Object insertNotification(final NotificationMessage notification,
            final Continuation<? super Long> continuation) {
        // The true flag runs the callable inside a transaction on Room's coroutine executor. The
        // Object returned is either the Long result or the coroutine suspension marker, and the
        // caller then receives the id through the continuation.
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // setTransactionSuccessful() is reached only when insertAndReturnId() returns normally.
                // endTransaction() runs on every path, including when insertAndReturnId() throws.
                database.beginTransaction();
                try {
                    // Under INSERT OR ABORT a constraint clash throws here.
                    // setTransactionSuccessful() is then skipped, so the insert is rolled back and
                    // the exception reaches the caller. On success the value is the row id that
                    // SQLite reports for the new row.
                    final Long _result = insertionAdapter.insertAndReturnId(notification);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<NotificationMessage>> getAllNotifications() {
        // Highest id first, so stored ids 3, 7 and 5 come back as 7, 5, 3.
        final String _sql = "SELECT * FROM notificationmessage ORDER BY notification_Id DESC";
        // The query has no bind arguments. The statement is acquired once here and reused by every
        // rerun of call().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list names the only table whose changes rerun call(). The false flag means the
        // query runs without a wrapping transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"notificationmessage"}, false, new Callable<List<NotificationMessage>>() {
            @Override
            protected void finalize() {
                // Returns the statement to Room once nothing references this callable any longer.
                // The statement cannot be released at the end of call(), because later reruns
                // still need it.
                _statement.release();
            }

            @Override
            public List<NotificationMessage> call() throws Exception {
                // The cursor is read directly rather than copied first, and no cancellation signal
                // is passed.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up once per query, not once per row. A missing
                    // column throws instead of letting the loop read the wrong field.
                    final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_title");

                    final int _cursorIndexOfNotificationBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_body");

                    final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");

                    final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_Id");

                    // Sized to the row count. An empty table yields an empty list, never null.
                    final List<NotificationMessage> _result = new ArrayList<NotificationMessage>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final NotificationMessage _item;
                        final String _tmpNotificationTitle;
                        if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
                            _tmpNotificationTitle = null;
                        } else {
                            _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
                        }
                        final String _tmpNotificationBody;
                        if (_cursor.isNull(_cursorIndexOfNotificationBody)) {
                            _tmpNotificationBody = null;
                        } else {
                            _tmpNotificationBody = _cursor.getString(_cursorIndexOfNotificationBody);
                        }
                        final String _tmpImagePath;
                        if (_cursor.isNull(_cursorIndexOfImagePath)) {
                            _tmpImagePath = null;
                        } else {
                            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                        }
                        // The constructor takes only the three text fields, so the id is copied in
                        // from notification_Id on the next line.
                        _item = new NotificationMessage(_tmpNotificationTitle,_tmpNotificationBody,_tmpImagePath);
                        _item.notificationId = _cursor.getLong(_cursorIndexOfNotificationId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs on every path, including when a column lookup throws partway through.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<NotificationMessage> getNotificationById(final Long id) {
        // Matches on notification_Id alone and returns every column of the row.
        final String _sql = "SELECT * FROM notificationmessage WHERE notification_Id=? ";
        // One bind argument. It is set once below, so every rerun of the query looks up the same
        // id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id takes the bindNull path, so it is never unboxed. Any other id is bound through
        // bindLong.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, id);
        }
        // Reruns after any change to notificationmessage, not only a change to the matching row.
        return database.getInvalidationTracker().createLiveData(new String[]{"notificationmessage"}, false, new Callable<NotificationMessage>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public NotificationMessage call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_title");

                    final int _cursorIndexOfNotificationBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_body");

                    final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");

                    final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_Id");

                    final NotificationMessage _result;
                    // Only the first row is read. With no match the LiveData emits null. This
                    // covers an id that was never inserted and also a null id, because
                    // notification_Id=NULL matches no row in SQL.
                    if(_cursor.moveToFirst()) {
                        final String _tmpNotificationTitle;
                        if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
                            _tmpNotificationTitle = null;
                        } else {
                            _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
                        }
                        final String _tmpNotificationBody;
                        if (_cursor.isNull(_cursorIndexOfNotificationBody)) {
                            _tmpNotificationBody = null;
                        } else {
                            _tmpNotificationBody = _cursor.getString(_cursorIndexOfNotificationBody);
                        }
                        final String _tmpImagePath;
                        if (_cursor.isNull(_cursorIndexOfImagePath)) {
                            _tmpImagePath = null;
                        } else {
                            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                        }
                        _result = new NotificationMessage(_tmpNotificationTitle,_tmpNotificationBody,_tmpImagePath);
                        _result.notificationId = _cursor.getLong(_cursorIndexOfNotificationId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed whether a row was found, was missing, or a lookup threw.
                    _cursor.close();
                }
            }
        });
    }
}
