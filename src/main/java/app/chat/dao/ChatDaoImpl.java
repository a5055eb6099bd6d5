package app.chat.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.data.model.ChatDb;
import app.data.model.ChatMessageNote;

import e.a.b.a.a;

import f.u.g_2;
import f.u.h_2;
import f.u.m_2;
import f.u.o;
import f.u.r;
import f.u.v.b_2;
import f.w.a.f_2;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDaoImpl implements ChatDao {
  public final m_2 __db;

  public final h_2<ChatMessageNote> __insertionAdapterOfChatMessageNote;

  public final h_2<ChatDb> __insertionAdapterOfChatDb;

  public final g_2<ChatMessageNote> __deletionAdapterOfChatMessageNote;

  public final r __preparedStmtOfUpdateAmount;

  public ChatDaoImpl(m_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessageNote = new h_2<ChatMessageNote>(__db)  {
      @Override
      public String c() {
        // OR REPLACE overwrites a conflicting row. nullif(?, 0) turns a zero messageid into NULL,
        // so 0 is never stored as an id.
        return "INSERT OR REPLACE INTO `chat_table` (`translatedMessage`,`inputMessage`,`inputFlag`,`outputFlag`,`inputLanguageCode`,`outputLanguageCode`,`translate`,`viewType`,`messageid`,`conversationId`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void e(f_2 stmt, ChatMessageNote value) {
        if (value.translatedMessage == null) {
          stmt.w(1);
        } else {
          stmt.o(1, value.translatedMessage);
        }
        if (value.inputMessage == null) {
          stmt.w(2);
        } else {
          stmt.o(2, value.inputMessage);
        }
        if (value.inputFlag == null) {
          stmt.w(3);
        } else {
          stmt.o(3, value.inputFlag);
        }
        if (value.outputFlag == null) {
          stmt.w(4);
        } else {
          stmt.o(4, value.outputFlag);
        }
        if (value.inputLanguageCode == null) {
          stmt.w(5);
        } else {
          stmt.o(5, value.inputLanguageCode);
        }
        if (value.outputLanguageCode == null) {
          stmt.w(6);
        } else {
          stmt.o(6, value.outputLanguageCode);
        }
        if (value.translate == null) {
          stmt.w(7);
        } else {
          stmt.o(7, value.translate);
        }
        stmt.W(8, value.viewType);
        // messageid is bound from createdAt and conversationId from sortOrder. The readers map
        // them back the same way, so both sides must change together.
        stmt.W(9, value.createdAt);
        stmt.W(10, value.sortOrder);
      }
    };
    this.__insertionAdapterOfChatDb = new h_2<ChatDb>(__db)  {
      @Override
      public String c() {
        // OR ABORT: unlike messages, a conflicting chat is not replaced; the statement fails and
        // throws. A chatId of 0 is inserted as NULL.
        return "INSERT OR ABORT INTO `ChatDB` (`title_chat`,`amount`,`chat_Id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void e(f_2 stmt, ChatDb value) {
        if (value.titleChat == null) {
          stmt.w(1);
        } else {
          stmt.o(1, value.titleChat);
        }
        stmt.W(2, value.amount);
        stmt.W(3, value.chatId);
      }
    };
    new AtomicBoolean(false);
    this.__deletionAdapterOfChatMessageNote = new g_2<ChatMessageNote>(__db)  {
      @Override
      public String c() {
        return "DELETE FROM `chat_table` WHERE `messageid` = ?";
      }

      @Override
      public void e(f_2 stmt, ChatMessageNote value) {
        // Deletion matches only messageid, which is taken from createdAt; the other fields of
        // message are ignored.
        stmt.W(1, value.createdAt);
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfUpdateAmount = new r(__db) {
      @Override
      public String c() {
        return "UPDATE chatdb SET amount = ? WHERE chat_Id = ?";
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public Object insertMessages(final List<ChatMessageNote> item, kotlin.coroutines.Continuation<? super k_2> arg1) {
    // The whole list is written in one bracket with one statement. An empty list writes nothing
    // and the bracket still completes.
    return f.u.d.a(__db, true, new Callable<k_2>() {
      @Override
      @SuppressWarnings("unchecked")
      public k_2 call() throws Exception {
        __db.c();
        try {
          final f_2 _stmt = ChatDaoImpl.this.__insertionAdapterOfChatMessageNote.a();
          try {
            for (ChatMessageNote _entity : item) {
              // e() rebinds all ten indexes for each entity, so no value carries over from the
              // previous row.
              ChatDaoImpl.this.__insertionAdapterOfChatMessageNote.e(_stmt, _entity);
              _stmt.l0();
            }
          } finally {
            // The statement is handed back through d() even when a row fails.
            ChatDaoImpl.this.__insertionAdapterOfChatMessageNote.d(_stmt);
          }
          __db.n();
          return k_2.a;
        } finally {
          __db.f();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertChat(final ChatDb chat, kotlin.coroutines.Continuation<? super Long> arg1) {
    return f.u.d.a(__db, true, new Callable<Long>() {
      @Override
      @SuppressWarnings("unchecked")
      public Long call() throws Exception {
        __db.c();
        try {
          final Long _result = __insertionAdapterOfChatDb.g(chat);
          __db.n();
          return _result;
        } finally {
          __db.f();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteMessage(final ChatMessageNote message, kotlin.coroutines.Continuation<? super k_2> arg1) {
    return f.u.d.a(__db, true, new Callable<k_2>() {
      @Override
      @SuppressWarnings("unchecked")
      public k_2 call() throws Exception {
        __db.c();
        try {
          __deletionAdapterOfChatMessageNote.f(message);
          __db.n();
          return k_2.a;
        } finally {
          __db.f();
        }
      }
    }, arg1);
  }

  @Override
  public LiveData<List<ChatDb>> getAllChats() {
    final String _sql = "SELECT * FROM chatdb";
    final o _statement = o.m(_sql, 0);
    return __db.e_4.b(new String[]{"chatdb"}, true, new Callable<List<ChatDb>>() {
      @Override
      public List<ChatDb> call() throws Exception {
        __db.c();
        try {
          final Cursor _cursor = b_2.c(__db, _statement, false, null);
          try {
            final int _cursorIndexOfTitleChat = a.A(_cursor, "title_chat");
            final int _cursorIndexOfAmount = a.A(_cursor, "amount");
            final int _cursorIndexOfChatId = a.A(_cursor, "chat_Id");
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
              // chatId is not a constructor argument, so it is set after construction.
              _item = new ChatDb(_tmpTitleChat,_tmpAmount);
              _item.chatId = _cursor.getLong(_cursorIndexOfChatId);
              _result.add(_item);
            }
            __db.n();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.f();
        }
      }

      @Override
      public void finalize() {
        _statement.v();
      }
    });
  }

  @Override
  public LiveData<List<ChatMessageNote>> getMessagesByConversation(final long id) {
    final String _sql = "SELECT * FROM chat_table WHERE conversationId = ?";
    final o _statement = o.m(_sql, 1);
    int _argIndex = 1;
    // id is bound once here, so every run of call() queries the same conversation.
    _statement.W(_argIndex, id);
    return __db.e_4.b(new String[]{"chat_table"}, true, new Callable<List<ChatMessageNote>>() {
      @Override
      public List<ChatMessageNote> call() throws Exception {
        __db.c();
        try {
          final Cursor _cursor = b_2.c(__db, _statement, false, null);
          try {
            final int _cursorIndexOfTranslatedMessage = a.A(_cursor, "translatedMessage");
            final int _cursorIndexOfInputMessage = a.A(_cursor, "inputMessage");
            final int _cursorIndexOfInputFlag = a.A(_cursor, "inputFlag");
            final int _cursorIndexOfOutputFlag = a.A(_cursor, "outputFlag");
            final int _cursorIndexOfInputLanguageCode = a.A(_cursor, "inputLanguageCode");
            final int _cursorIndexOfOutputLanguageCode = a.A(_cursor, "outputLanguageCode");
            final int _cursorIndexOfTranslate = a.A(_cursor, "translate");
            final int _cursorIndexOfViewType = a.A(_cursor, "viewType");
            // The messageid column feeds createdAt and conversationId feeds sortOrder below,
            // mirroring the insert bindings.
            final int _cursorIndexOfCreatedAt = a.A(_cursor, "messageid");
            final int _cursorIndexOfConversationId = a.A(_cursor, "conversationId");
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
              _item = new ChatMessageNote(_tmpTranslatedMessage,_tmpInputMessage,_tmpInputFlag,_tmpOutputFlag,_tmpInputLanguageCode,_tmpOutputLanguageCode,_tmpTranslate,_tmpViewType);
              _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              _item.sortOrder = _cursor.getLong(_cursorIndexOfConversationId);
              _result.add(_item);
            }
            __db.n();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.f();
        }
      }

      @Override
      public void finalize() {
        // _statement is reused by every call(), so v() waits until finalize.
        _statement.v();
      }
    });
  }

  @Override
  public int updateAmount(final Long id, final Integer amount) {
    __db.b();
    // As with the shared statement in the billing DAO, d() returns this statement in finally even
    // if q() throws.
    final f_2 _stmt = __preparedStmtOfUpdateAmount.a();
    int _argIndex = 1;
    _stmt.W(_argIndex, amount);
    _argIndex = 2;
    _stmt.W(_argIndex, id);
    __db.c();
    try {
      final int _result = _stmt.q();
      __db.n();
      return _result;
    } finally {
      __db.f();
      __preparedStmtOfUpdateAmount.d(_stmt);
    }
  }
}
