package app.chat.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.data.model.SaveStory;

import f.u.g_2;
import f.u.h_2;
import f.u.m_2;
import f.u.o;
import f.u.v.b_2;
import f.w.a.f_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The field storyType is what this class writes to and reads from the `id` column.
 */
public final class SaveStoryDaoImpl implements SaveStoryDao {
    public final m_2 database;

    public final h_2<SaveStory> insertionAdapter;

    public final g_2<SaveStory> deletionAdapter;

    public SaveStoryDaoImpl(final m_2 database) {
        this.database = database;
        this.insertionAdapter = new h_2<SaveStory>(database) {
            @Override
            public String c() {
                // Placeholders 1 to 5 are the text columns in the listed order, and 6 is `id`,
                // filled from storyType. nullif(?, 0) keeps a storyType of 0 from being written as
                // id 0.
                return "INSERT OR ABORT INTO `SaveStory` (`title`,`filepath`,`color_code`,`textfont_code`,`data`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void e(final f_2 stmt, final SaveStory value) {
                // A null field takes the w path and a non-null one takes the o path. Each index
                // must match the column order in c().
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
                if(value.colorCode == null) {
                    stmt.w(3);
                } else {
                    stmt.o(3, value.colorCode);
                }
                if(value.textfontCode == null) {
                    stmt.w(4);
                } else {
                    stmt.o(4, value.textfontCode);
                }
                if(value.data == null) {
                    stmt.w(5);
                } else {
                    stmt.o(5, value.data);
                }
                // storyType, not a separately named id field, is bound to the `id` column.
                stmt.W(6, value.storyType);
            }
        };
        this.deletionAdapter = new g_2<SaveStory>(database) {
            @Override
            public String c() {
                // Matches on `id` alone. A SaveStory whose storyType differs from its stored id
                // deletes no row, and its other fields play no part.
                return "DELETE FROM `SaveStory` WHERE `id` = ?";
            }

            @Override
            public void e(final f_2 stmt, final SaveStory value) {
                stmt.W(1, value.storyType);
            }
        };
        // allocated but never stored
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public Object deleteStory(final SaveStory saveStory, final d<? super k_2> continuation) {
        return f.u.d.a(database, true, new Callable<k_2>() {
            @Override
            public k_2 call() throws Exception {
                // n() is reached only if deletionAdapter.f returns normally, and f() runs on every
                // path. The result is k_2.a whether or not a row matched.
                database.c();
                try {
                    deletionAdapter.f(saveStory);
                    database.n();
                    return k_2.a;
                } finally {
                    database.f();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<SaveStory>> getAllStories() {
        // Rows come back highest id first.
        final String _sql = "SELECT * FROM savestory ORDER BY id DESC";
        final o _statement = o.m(_sql, 0);
        return database.e_4.b(new String[]{"savestory"}, false, new Callable<List<SaveStory>>() {
            @Override
            protected void finalize() {
                _statement.v();
            }

            @Override
            public List<SaveStory> call() throws Exception {
                final Cursor _cursor = b_2.c(database, _statement, false, null);
                try {
                    final int _cursorIndexOfTitle = e.a.b.a.a.A(_cursor, "title");

                    // This index, despite its name, holds the filepath column.
                    final int _cursorIndexOfImagePath = e.a.b.a.a.A(_cursor, "filepath");

                    final int _cursorIndexOfColor = e.a.b.a.a.A(_cursor, "color_code");

                    final int _cursorIndexOfTextfontCode = e.a.b.a.a.A(_cursor, "textfont_code");

                    final int _cursorIndexOfData = e.a.b.a.a.A(_cursor, "data");

                    // This index holds the `id` column, which is read back into storyType.
                    final int _cursorIndexOfStoryType = e.a.b.a.a.A(_cursor, "id");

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
                        if (_cursor.isNull(_cursorIndexOfImagePath)) {
                            _tmpFilepath = null;
                        } else {
                            _tmpFilepath = _cursor.getString(_cursorIndexOfImagePath);
                        }
                        final String _tmpColorCode;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColorCode = null;
                        } else {
                            _tmpColorCode = _cursor.getString(_cursorIndexOfColor);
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
                        // The constructor takes no id, so storyType is filled from the `id` column
                        // afterwards.
                        _item = new SaveStory(_tmpTitle,_tmpFilepath,_tmpColorCode,_tmpTextfontCode,_tmpData);
                        _item.storyType = _cursor.getInt(_cursorIndexOfStoryType);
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
    public Object insertStory(final SaveStory saveStory, final d<? super k_2> continuation) {
        return f.u.d.a(database, true, new Callable<k_2>() {
            @Override
            public k_2 call() throws Exception {
                // n() is reached only if insertionAdapter.f returns normally, and f() runs on
                // every path.
                database.c();
                try {
                    insertionAdapter.f(saveStory);
                    database.n();
                    return k_2.a;
                } finally {
                    database.f();
                }
            }
        }, continuation);
    }
}
