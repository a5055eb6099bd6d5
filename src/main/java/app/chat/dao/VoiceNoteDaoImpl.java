package app.chat.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.data.model.VoiceNote;

import f.u.g_2;
import f.u.h_2;
import f.u.m_2;
import f.u.o;
import f.u.r;
import f.u.v.b_2;
import f.w.a.f_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * noteId maps to the `id` column. bookmarked is stored in isBookmark as the integer 1 or 0.
 */
public final class VoiceNoteDaoImpl implements VoiceNoteDao {
    public final m_2 database;

    public final h_2<VoiceNote> insertionAdapter;

    public final g_2<VoiceNote> deletionAdapter;

    public final r bookmarkUpdateStatement;

    public VoiceNoteDaoImpl(final m_2 database) {
        this.database = database;
        this.insertionAdapter = new h_2<VoiceNote>(database) {
            @Override
            public String c() {
                // There are ten placeholders: 1 to 8 are the text columns in the listed order, 9
                // is isBookmark and 10 is `id`, filled from noteId. nullif(?, 0) keeps a noteId of
                // 0 from being written as id 0.
                return "INSERT OR ABORT INTO `VoiceNote` (`title`,`filepath`,`audio_file_name`,`input_language_name`,`output_language_name`,`input_language_code`,`output_language_code`,`translate_code`,`isBookmark`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void e(final f_2 stmt, final VoiceNote value) {
                // A null text field takes the w path and a non-null one takes the o path. Each
                // index must stay in step with the column list in c().
                if(value.title == null) {
                    stmt.w(1);
                } else {
                    stmt.o(1, value.title);
                }
                if(value.filepath == null) {
                    stmt.w(2);
                } else {
                    stmt.o(2, value.filepath);
                }
                if(value.audioFileName == null) {
                    stmt.w(3);
                } else {
                    stmt.o(3, value.audioFileName);
                }
                if(value.inputLanguageName == null) {
                    stmt.w(4);
                } else {
                    stmt.o(4, value.inputLanguageName);
                }
                if(value.outputLanguageName == null) {
                    stmt.w(5);
                } else {
                    stmt.o(5, value.outputLanguageName);
                }
                if(value.inputLanguageCode == null) {
                    stmt.w(6);
                } else {
                    stmt.o(6, value.inputLanguageCode);
                }
                if(value.outputLanguageCode == null) {
                    stmt.w(7);
                } else {
                    stmt.o(7, value.outputLanguageCode);
                }
                if(value.translateCode == null) {
                    stmt.w(8);
                } else {
                    stmt.o(8, value.translateCode);
                }
                final int _tmp;
                // Only 1 or 0 is written here. A note inserted with bookmarked true therefore
                // matches the isBookmark=1 filter in getBookmarkedVoiceNotes.
                _tmp = value.bookmarked ? 1 : 0;
                stmt.W(9, _tmp);
                // noteId is bound even when it is 0. The nullif in the SQL decides what 0 becomes.
                stmt.W(10, value.noteId);
            }
        };
        this.deletionAdapter = new g_2<VoiceNote>(database) {
            @Override
            public String c() {
                // Matches on `id` only. A VoiceNote whose noteId is not a stored id deletes
                // nothing.
                return "DELETE FROM `VoiceNote` WHERE `id` = ?";
            }

            @Override
            public void e(final f_2 stmt, final VoiceNote value) {
                stmt.W(1, value.noteId);
            }
        };
        // allocated but never stored
        new AtomicBoolean(false);
        // The placeholder order is isBookmark first and id second. updateBookmark binds in that
        // same order.
        this.bookmarkUpdateStatement = new r(database) {
            @Override
            public String c() {
                return "UPDATE VoiceNote SET isBookmark = ? WHERE id = ?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Object deleteVoiceNote(final VoiceNote voiceNote, final d<? super k_2> continuation) {
        return f.u.d.a(database, true, new Callable<k_2>() {
            @Override
            public k_2 call() throws Exception {
                // n() is reached only if deletionAdapter.f returns normally, and f() runs on every
                // path. The result is always k_2.a.
                database.c();
                try {
                    deletionAdapter.f(voiceNote);
                    database.n();
                    return k_2.a;
                } finally {
                    database.f();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<VoiceNote>> getAllVoiceNotes() {
        // Rows come back highest id first.
        final String _sql = "SELECT * FROM voicenote ORDER BY id DESC";
        final o _statement = o.m(_sql, 0);
        return database.e_4.b(new String[]{"voicenote"}, false, new Callable<List<VoiceNote>>() {
            @Override
            protected void finalize() {
                _statement.v();
            }

            @Override
            public List<VoiceNote> call() throws Exception {
                final Cursor _cursor = b_2.c(database, _statement, false, null);
                try {
                    final int _cursorIndexOfTitle = e.a.b.a.a.A(_cursor, "title");

                    // _cursorIndexOfImagePath holds filepath, and _cursorIndexOfDescription holds
                    // audio_file_name.
                    final int _cursorIndexOfImagePath = e.a.b.a.a.A(_cursor, "filepath");

                    final int _cursorIndexOfDescription = e.a.b.a.a.A(_cursor, "audio_file_name");

                    final int _cursorIndexOfInputLanguageName = e.a.b.a.a.A(_cursor, "input_language_name");

                    final int _cursorIndexOfOutputLanguageName = e.a.b.a.a.A(_cursor, "output_language_name");

                    final int _cursorIndexOfInputLanguageCode = e.a.b.a.a.A(_cursor, "input_language_code");

                    final int _cursorIndexOfOutputLanguageCode = e.a.b.a.a.A(_cursor, "output_language_code");

                    final int _cursorIndexOfTranslateCode = e.a.b.a.a.A(_cursor, "translate_code");

                    final int _cursorIndexOfBookmarked = e.a.b.a.a.A(_cursor, "isBookmark");

                    final int _cursorIndexOfNoteId = e.a.b.a.a.A(_cursor, "id");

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
                        if (_cursor.isNull(_cursorIndexOfImagePath)) {
                            _tmpFilepath = null;
                        } else {
                            _tmpFilepath = _cursor.getString(_cursorIndexOfImagePath);
                        }
                        final String _tmpAudioFileName;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpAudioFileName = null;
                        } else {
                            _tmpAudioFileName = _cursor.getString(_cursorIndexOfDescription);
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
                        // bookmarked here, yet getBookmarkedVoiceNotes would leave it out because
                        // it matches only 1.
                        _tmpBookmarked = _tmp != 0;
                        _item = new VoiceNote(_tmpTitle,_tmpFilepath,_tmpAudioFileName,_tmpInputLanguageName,_tmpOutputLanguageName,_tmpInputLanguageCode,_tmpOutputLanguageCode,_tmpTranslateCode,_tmpBookmarked);
                        // The constructor takes no id, so noteId is copied from the row
                        // afterwards.
                        _item.noteId = _cursor.getLong(_cursorIndexOfNoteId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<VoiceNote>> getBookmarkedVoiceNotes() {
        // Only isBookmark exactly equal to 1 matches. A row holding NULL or any other number is
        // left out. Matches come back highest id first.
        final String _sql = "SELECT * FROM voicenote where isBookmark=1 ORDER BY id DESC ";
        final o _statement = o.m(_sql, 0);
        return database.e_4.b(new String[]{"voicenote"}, false, new Callable<List<VoiceNote>>() {
            @Override
            protected void finalize() {
                _statement.v();
            }

            @Override
            public List<VoiceNote> call() throws Exception {
                final Cursor _cursor = b_2.c(database, _statement, false, null);
                try {
                    final int _cursorIndexOfTitle = e.a.b.a.a.A(_cursor, "title");

                    final int _cursorIndexOfImagePath = e.a.b.a.a.A(_cursor, "filepath");

                    final int _cursorIndexOfDescription = e.a.b.a.a.A(_cursor, "audio_file_name");

                    final int _cursorIndexOfInputLanguageName = e.a.b.a.a.A(_cursor, "input_language_name");

                    final int _cursorIndexOfOutputLanguageName = e.a.b.a.a.A(_cursor, "output_language_name");

                    final int _cursorIndexOfInputLanguageCode = e.a.b.a.a.A(_cursor, "input_language_code");

                    final int _cursorIndexOfOutputLanguageCode = e.a.b.a.a.A(_cursor, "output_language_code");

                    final int _cursorIndexOfTranslateCode = e.a.b.a.a.A(_cursor, "translate_code");

                    final int _cursorIndexOfBookmarked = e.a.b.a.a.A(_cursor, "isBookmark");

                    final int _cursorIndexOfNoteId = e.a.b.a.a.A(_cursor, "id");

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
                        if (_cursor.isNull(_cursorIndexOfImagePath)) {
                            _tmpFilepath = null;
                        } else {
                            _tmpFilepath = _cursor.getString(_cursorIndexOfImagePath);
                        }
                        final String _tmpAudioFileName;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpAudioFileName = null;
                        } else {
                            _tmpAudioFileName = _cursor.getString(_cursorIndexOfDescription);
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
                        // The same nonzero rule applies as in getAllVoiceNotes, but only rows
                        // equal to 1 ever reach this point.
                        _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
                        _tmpBookmarked = _tmp != 0;
                        _item = new VoiceNote(_tmpTitle,_tmpFilepath,_tmpAudioFileName,_tmpInputLanguageName,_tmpOutputLanguageName,_tmpInputLanguageCode,_tmpOutputLanguageCode,_tmpTranslateCode,_tmpBookmarked);
                        _item.noteId = _cursor.getLong(_cursorIndexOfNoteId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Object insertVoiceNote(final VoiceNote voiceNote, final d<? super k_2> continuation) {
        return f.u.d.a(database, true, new Callable<k_2>() {
            @Override
            public k_2 call() throws Exception {
                database.c();
                try {
                    insertionAdapter.f(voiceNote);
                    database.n();
                    return k_2.a;
                } finally {
                    database.f();
                }
            }
        }, continuation);
    }

    /**
     * Runs in the calling thread. true is stored as 1 and false as 0, and null takes the w path.
     * The int returned is whatever q() gives.
     */
    @Override
    public int updateBookmark(final long id, final Boolean isBookmark) {
        database.b();
        final f_2 _stmt = bookmarkUpdateStatement.a();
        int _argIndex = 1;
        final Integer _tmp;
        // The Boolean is turned into an Integer first so that null reaches the bind step. Unboxing
        // a null isBookmark in a ternary would throw NullPointerException.
        if(isBookmark == null) {
            _tmp = null;
        } else {
            _tmp = isBookmark ? 1 : 0;
        }
        if (_tmp == null) {
            _stmt.w(_argIndex);
        } else {
            _stmt.W(_argIndex, _tmp);
        }
        // Argument 2 is id, matching the WHERE id = ? clause, which comes after SET in the SQL.
        _argIndex = 2;
        _stmt.W(_argIndex, id);
        // Every argument is bound before c(). n() runs only if q() returns normally, and the
        // finally block runs on every path.
        database.c();
        try {
            final int _result = _stmt.q();
            database.n();
            return _result;
        } finally {
            database.f();
            // free the shared statement for the next acquire
            if (_stmt == bookmarkUpdateStatement.c) {
                bookmarkUpdateStatement.a.set(false);
            }
        }
    }
}
