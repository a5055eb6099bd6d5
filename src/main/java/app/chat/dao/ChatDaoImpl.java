/*
 * Persists chat conversations as ChatDb rows and their messages as ChatMessageNote rows in
 * chat_table through a RoomDatabase. The inserts and the message delete run as coroutine calls
 * through CoroutinesRoom.execute, each inside its own transaction. The two readers return LiveData
 * that re-queries whenever the invalidation tracker sees its table change. Messages point to a
 * conversation by conversationId, which getMessagesByConversation filters on, and
 * updateMessageCount is a blocking call that rewrites one conversation's amount.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.data.model.ChatDb;
import app.data.model.ChatMessageNote;

import androidx.room.util.CursorUtil;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDaoImpl implements ChatDao {
  public final RoomDatabase __db;

  // Message writes use INSERT OR REPLACE, so a note that conflicts on a key overwrites the
  // existing row.
  public final EntityInsertionAdapter<ChatMessageNote> __insertionAdapterOfChatMessageNote;

  // Conversation writes use INSERT OR ABORT, so a key conflict makes the insert throw instead of
  // replacing the row.
  public final EntityInsertionAdapter<ChatDb> __insertionAdapterOfChatDb;

  // Deletes message rows matched by messageid alone.
  public final EntityDeletionOrUpdateAdapter<ChatMessageNote> __deletionAdapterOfChatMessageNote;

  // Reusable UPDATE for a conversation's amount; every acquire() on it must be paired with a
  // release().
  public final SharedSQLiteStatement __preparedStmtOfUpdateAmount;

  public ChatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessageNote = new EntityInsertionAdapter<ChatMessageNote>(__db)  {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a messageId of 0 into NULL, so a note built without an id does not
        // store 0 in messageid. For example, a note with messageId 0 inserts NULL there, while one
        // with messageId 12 writes 12 and replaces any row that conflicts with it.
        return "INSERT OR REPLACE INTO `chat_table` (`translatedMessage`,`inputMessage`,`inputFlag`,`outputFlag`,`inputLanguageCode`,`outputLanguageCode`,`translate`,`viewType`,`messageid`,`conversationId`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessageNote value) {
        if (value.translatedMessage == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.translatedMessage);
        }
        if (value.inputMessage == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.inputMessage);
        }
        if (value.inputFlag == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.inputFlag);
        }
        if (value.outputFlag == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.outputFlag);
        }
        if (value.inputLanguageCode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.inputLanguageCode);
        }
        if (value.outputLanguageCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.outputLanguageCode);
        }
        if (value.translate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.translate);
        }
        // viewType, messageId and conversationId are primitives, so they always bind as integers
        // and never as NULL; a messageId of 0 is then mapped by nullif in the query.
        stmt.bindLong(8, value.viewType);
        stmt.bindLong(9, value.messageId);
        stmt.bindLong(10, value.conversationId);
      }
    };
    this.__insertionAdapterOfChatDb = new EntityInsertionAdapter<ChatDb>(__db)  {
      @Override
      public String createQuery() {
        // The same nullif(?, 0) rule applies to chat_Id: a ChatDb with chatId 0 stores NULL there,
        // and insertAndReturnId reports the row id SQLite actually used.
        return "INSERT OR ABORT INTO `ChatDB` (`title_chat`,`amount`,`chat_Id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatDb value) {
        if (value.titleChat == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.titleChat);
        }
        stmt.bindLong(2, value.amount);
        stmt.bindLong(3, value.chatId);
      }
    };
    new AtomicBoolean(false);
    this.__deletionAdapterOfChatMessageNote = new EntityDeletionOrUpdateAdapter<ChatMessageNote>(__db)  {
      @Override
      public String createQuery() {
        return "DELETE FROM `chat_table` WHERE `messageid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessageNote value) {
        // Deletion matches only messageid, which is taken from messageId; the other fields of
        // message are ignored.
        stmt.bindLong(1, value.messageId);
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfUpdateAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE chatdb SET amount = ? WHERE chat_Id = ?";
      }
    };
    new AtomicBoolean(false);
  }

  // Suspends while the whole list is written in one transaction on Room's executor. If any row
  // fails, endTransaction rolls back the rows already written in this call, and an empty list
  // writes nothing.
  @Override
  public Object insertMessages(final List<ChatMessageNote> messages, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @SuppressWarnings("unchecked")
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert(Iterable) binds all ten indexes for each entity on one statement, so no value
          // carries over from the previous row.
          __insertionAdapterOfChatMessageNote.insert(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts one conversation and resumes with its row id; under INSERT OR ABORT, a key conflict
  // throws and no row is added.
  @Override
  public Object addTranslation(final ChatDb chat, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @SuppressWarnings("unchecked")
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfChatDb.insertAndReturnId(chat);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row whose messageid equals message.messageId; when none matches, nothing changes
  // and the call still completes normally. handle() returns the deleted count, which is not passed
  // on.
  @Override
  public Object deleteMessage(final ChatMessageNote message, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @SuppressWarnings("unchecked")
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfChatMessageNote.handle(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // LiveData over every chatdb row, re-run on each change to that table. The true argument marks
  // the query as transactional, matching the beginTransaction inside call(), so each list is read
  // from one consistent state.
  @Override
  public LiveData<List<ChatDb>> getConversations() {
    final String _sql = "SELECT * FROM chatdb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"chatdb"}, true, new Callable<List<ChatDb>>() {
      @Override
      public List<ChatDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfTitleChat = CursorUtil.getColumnIndexOrThrow(_cursor, "title_chat");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_Id");
            final List<ChatDb> _result = new ArrayList<ChatDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChatDb _item;
              final String _tmpTitleChat;
              if (_cursor.isNull(_cursorIndexOfTitleChat)) {
                _tmpTitleChat = null;
              } else {
                _tmpTitleChat = _cursor.getString(_cursorIndexOfTitleChat);
              }
              final int _tmpAmount;
              _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
              // ChatDb's constructor takes only title and amount, so chatId is assigned afterwards
              // from the row and each item carries its stored id.
              _item = new ChatDb(_tmpTitleChat,_tmpAmount);
              _item.chatId = _cursor.getLong(_cursorIndexOfChatId);
              _result.add(_item);
            }
            // The transaction only reads, but it is still marked successful so that endTransaction
            // commits rather than rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query is prepared once per LiveData, so its statement is released only when that
      // callable is finalized, not after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // The id is bound once when the LiveData is built, so every re-run after a change to chat_table
  // repeats the same conversationId filter. Watching a different conversation needs a new call
  // with the new id, and an id with no messages gives an empty list.
  @Override
  public LiveData<List<ChatMessageNote>> getMessagesByConversation(final long id) {
    final String _sql = "SELECT * FROM chat_table WHERE conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_table"}, true, new Callable<List<ChatMessageNote>>() {
      @Override
      public List<ChatMessageNote> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfTranslatedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedMessage");
            final int _cursorIndexOfInputMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "inputMessage");
            final int _cursorIndexOfInputFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "inputFlag");
            final int _cursorIndexOfOutputFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "outputFlag");
            final int _cursorIndexOfInputLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLanguageCode");
            final int _cursorIndexOfOutputLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outputLanguageCode");
            final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageid");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final List<ChatMessageNote> _result = new ArrayList<ChatMessageNote>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChatMessageNote _item;
              final String _tmpTranslatedMessage;
              if (_cursor.isNull(_cursorIndexOfTranslatedMessage)) {
                _tmpTranslatedMessage = null;
              } else {
                _tmpTranslatedMessage = _cursor.getString(_cursorIndexOfTranslatedMessage);
              }
              final String _tmpInputMessage;
              if (_cursor.isNull(_cursorIndexOfInputMessage)) {
                _tmpInputMessage = null;
              } else {
                _tmpInputMessage = _cursor.getString(_cursorIndexOfInputMessage);
              }
              final String _tmpInputFlag;
              if (_cursor.isNull(_cursorIndexOfInputFlag)) {
                _tmpInputFlag = null;
              } else {
                _tmpInputFlag = _cursor.getString(_cursorIndexOfInputFlag);
              }
              final String _tmpOutputFlag;
              if (_cursor.isNull(_cursorIndexOfOutputFlag)) {
                _tmpOutputFlag = null;
              } else {
                _tmpOutputFlag = _cursor.getString(_cursorIndexOfOutputFlag);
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
              final String _tmpTranslate;
              if (_cursor.isNull(_cursorIndexOfTranslate)) {
                _tmpTranslate = null;
              } else {
                _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
              }
              final int _tmpViewType;
              _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
              // The constructor covers the eight content fields; messageId and conversationId are
              // set afterwards from their own columns.
              _item = new ChatMessageNote(_tmpTranslatedMessage,_tmpInputMessage,_tmpInputFlag,_tmpOutputFlag,_tmpInputLanguageCode,_tmpOutputLanguageCode,_tmpTranslate,_tmpViewType);
              _item.messageId = _cursor.getLong(_cursorIndexOfMessageId);
              _item.conversationId = _cursor.getLong(_cursorIndexOfConversationId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // _statement is reused by every call(), so release() waits until finalize.
        _statement.release();
      }
    });
  }

  // Blocking update that sets amount on rows whose chat_Id equals id and returns the number of
  // rows changed, 0 when no conversation has that id. Both boxed arguments are unboxed by
  // bindLong, so a null id or amount throws NullPointerException.
  @Override
  public int updateMessageCount(final Long id, final Integer amount) {
    __db.assertNotSuspendingTransaction();
    // As with the shared statement in the billing DAO, release() returns this statement in finally
    // even if executeUpdateDelete() throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAmount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, amount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAmount.release(_stmt);
    }
  }
}
