/*
 * Stores billing SKU rows in the AugmentedSkuDetails table through a RoomDatabase and reads them
 * back, either one row by sku or as a self-refreshing LiveData list of rows whose type is 'subs'.
 * Two write paths share the table: upsert copies every field of a SkuDetails while keeping any
 * stored canPurchase, and setCanPurchase changes only the flag, creating a bare row when none
 * exists. Both first read the row with getSkuDetails inside an outer transaction. They then write
 * through insertSkuDetails or updateCanPurchaseRow, which open their own nested transactions, so
 * the read and the write commit or roll back together.
 */
package app.billing.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.android.billingclient.api.SkuDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.AugmentedSkuDetails;

import androidx.room.util.CursorUtil;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkuDetailsDaoImpl implements SkuDetailsDao {
  // Database that every query, statement and transaction in this class runs on; the adapter and
  // shared statement below are bound to it.
  public final RoomDatabase __db;

  // Adapter holding the compiled INSERT OR REPLACE; its bind() fills all ten placeholders from one
  // entity, so a write replaces a conflicting row as a whole rather than merging columns into it.
  public final EntityInsertionAdapter<AugmentedSkuDetails> __insertionAdapterOfAugmentedSkuDetails;

  // Reusable UPDATE for the canPurchase column; every acquire() on it must be paired with a
  // release().
  public final SharedSQLiteStatement __updateCanPurchaseRowSharedSQLiteStatement;

  public SkuDetailsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAugmentedSkuDetails = new EntityInsertionAdapter<AugmentedSkuDetails>(__db)  {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder numbers 1 to 10 used in bind(), with canPurchase
        // as 1 and sku as 2, so reordering columns means changing both together.
        return "INSERT OR REPLACE INTO `AugmentedSkuDetails` (`canPurchase`,`sku`,`type`,`price`,`title`,`description`,`originalJson`,`introductoryPrice`,`freeTrialPeriod`,`priceCurrencyCode`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AugmentedSkuDetails value) {
        final int _tmp;
        // SQLite has no boolean type, so canPurchase is stored as 1 or 0; the readers below turn
        // any nonzero value back into true.
        _tmp = value.getCanPurchase() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // Each string field binds SQL NULL when it is null, since bindString does not accept null;
        // the same pattern repeats for columns 3 to 10.
        if (value.getSku() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSku());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrice());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getOriginalJson() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOriginalJson());
        }
        if (value.getIntroductoryPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIntroductoryPrice());
        }
        if (value.getFreeTrialPeriod() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFreeTrialPeriod());
        }
        if (value.getPriceCurrencyCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPriceCurrencyCode());
        }
      }
    };
    new AtomicBoolean(false);
    this.__updateCanPurchaseRowSharedSQLiteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new flag and placeholder 2 is the sku, matching the binding order
        // in updateCanPurchaseRow.
        final String _query = "UPDATE AugmentedSkuDetails SET canPurchase = ? WHERE sku = ?";
        return _query;
      }
    };
  }

  // Reads the current row and writes only when needed. An existing row with the same flag is left
  // untouched, and one with a different flag gets the single-column update. A missing sku gets a
  // new row holding just canPurchase and sku, with every other column NULL. Because type is NULL
  // in such a row, it stays out of getAugmentedSkuDetails until an upsert for that sku fills in
  // the type.
  @Override
  public void setCanPurchase(final String sku, final boolean canPurchase) {
    // The outer transaction makes the read and the conditional write one unit, so no other write
    // on this database can come between the check and the change; the helpers' own transactions
    // nest inside it.
    __db.beginTransaction();
    try {
      AugmentedSkuDetails skuDetails = getSkuDetails(sku);
      if (skuDetails != null) {
        if (skuDetails.getCanPurchase() != canPurchase) {
          updateCanPurchaseRow(sku, canPurchase);
        }
      } else {
        insertSkuDetails(new AugmentedSkuDetails(canPurchase, sku, null, null, null, null, null, null,null, null));
      }
      // Without this mark, endTransaction rolls back everything done in the bracket, including the
      // nested insert or update.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SkuDetails upsert(final SkuDetails details) {
    // Returns the same details instance it received, after its row was written inside the
    // bracket. A stored canPurchase is kept; a new sku starts purchasable.
    __db.beginTransaction();
    try {
      AugmentedSkuDetails stored = getSkuDetails(details.getSku());
      // Worked cases for the first argument: no stored row gives true, while a stored row with
      // canPurchase false gives false, so a refresh here never turns a SKU marked unpurchasable
      // back on. The insert replaces the whole row, which is why the stored flag is carried over
      // explicitly.
      insertSkuDetails(new AugmentedSkuDetails(stored == null || stored.getCanPurchase(), details.getSku(), details.getType(), details.getPrice(), details.getTitle(), details.getDescription(), details.getOriginalJson(), details.getIntroductoryPrice(), details.getFreeTrialPeriod(), details.getPriceCurrencyCode()));
      __db.setTransactionSuccessful();
      return details;
    } finally {
      __db.endTransaction();
    }
  }

  // Builds a LiveData that re-runs the query whenever the invalidation tracker reports a change to
  // AugmentedSkuDetails, so writes from upsert and setCanPurchase reach observers without a manual
  // refresh. The false argument runs each query outside a transaction.
  @Override
  public LiveData<List<AugmentedSkuDetails>> getAugmentedSkuDetails() {
    // Only rows whose type equals 'subs' match; a row whose type is NULL never does.
    final String _sql = "SELECT * FROM AugmentedSkuDetails WHERE type = 'subs'";
    // Acquired once with zero arguments, because the query takes no parameters and is reused
    // unchanged on every run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"AugmentedSkuDetails"}, false, new Callable<List<AugmentedSkuDetails>>() {
      @Override
      public List<AugmentedSkuDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCanPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "canPurchase");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
          final int _cursorIndexOfIntroductoryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "introductoryPrice");
          final int _cursorIndexOfFreeTrialPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTrialPeriod");
          final int _cursorIndexOfPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCurrencyCode");
          // Presizing with getCount() avoids regrowth; an empty table yields an empty list, not
          // null.
          final List<AugmentedSkuDetails> _result = new ArrayList<AugmentedSkuDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AugmentedSkuDetails _item;
            final boolean _tmpCanPurchase;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanPurchase);
            _tmpCanPurchase = _tmp != 0;
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpOriginalJson;
            if (_cursor.isNull(_cursorIndexOfOriginalJson)) {
              _tmpOriginalJson = null;
            } else {
              _tmpOriginalJson = _cursor.getString(_cursorIndexOfOriginalJson);
            }
            final String _tmpIntroductoryPrice;
            if (_cursor.isNull(_cursorIndexOfIntroductoryPrice)) {
              _tmpIntroductoryPrice = null;
            } else {
              _tmpIntroductoryPrice = _cursor.getString(_cursorIndexOfIntroductoryPrice);
            }
            final String _tmpFreeTrialPeriod;
            if (_cursor.isNull(_cursorIndexOfFreeTrialPeriod)) {
              _tmpFreeTrialPeriod = null;
            } else {
              _tmpFreeTrialPeriod = _cursor.getString(_cursorIndexOfFreeTrialPeriod);
            }
            final String _tmpPriceCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfPriceCurrencyCode)) {
              _tmpPriceCurrencyCode = null;
            } else {
              _tmpPriceCurrencyCode = _cursor.getString(_cursorIndexOfPriceCurrencyCode);
            }
            _item = new AugmentedSkuDetails(_tmpCanPurchase,_tmpSku,_tmpType,_tmpPrice,_tmpTitle,_tmpDescription,_tmpOriginalJson,_tmpIntroductoryPrice,_tmpFreeTrialPeriod,_tmpPriceCurrencyCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws, as
          // getColumnIndexOrThrow does if a named column is absent.
          _cursor.close();
        }
      }

      // _statement is shared by every run of call(), so release() waits until finalize instead of
      // following each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Runs a one-off query for the sku and maps at most the first row; an empty result gives null,
  // which setCanPurchase and upsert read as no row yet. A null sku binds SQL NULL, and since sku =
  // NULL is never true in SQL, that case also returns null.
  @Override
  public AugmentedSkuDetails getSkuDetails(final String sku) {
    final String _sql = "SELECT * FROM AugmentedSkuDetails WHERE sku = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sku == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sku);
    }
    // Throws when called on a coroutine context inherited from a suspending Room transaction,
    // where this blocking query is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCanPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "canPurchase");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
      final int _cursorIndexOfIntroductoryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "introductoryPrice");
      final int _cursorIndexOfFreeTrialPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTrialPeriod");
      final int _cursorIndexOfPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCurrencyCode");
      final AugmentedSkuDetails _result;
      // moveToFirst is false on an empty cursor, which leads to the null result below; any further
      // rows are ignored.
      if(_cursor.moveToFirst()) {
        final boolean _tmpCanPurchase;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanPurchase);
        _tmpCanPurchase = _tmp != 0;
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpOriginalJson;
        if (_cursor.isNull(_cursorIndexOfOriginalJson)) {
          _tmpOriginalJson = null;
        } else {
          _tmpOriginalJson = _cursor.getString(_cursorIndexOfOriginalJson);
        }
        final String _tmpIntroductoryPrice;
        if (_cursor.isNull(_cursorIndexOfIntroductoryPrice)) {
          _tmpIntroductoryPrice = null;
        } else {
          _tmpIntroductoryPrice = _cursor.getString(_cursorIndexOfIntroductoryPrice);
        }
        final String _tmpFreeTrialPeriod;
        if (_cursor.isNull(_cursorIndexOfFreeTrialPeriod)) {
          _tmpFreeTrialPeriod = null;
        } else {
          _tmpFreeTrialPeriod = _cursor.getString(_cursorIndexOfFreeTrialPeriod);
        }
        final String _tmpPriceCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfPriceCurrencyCode)) {
          _tmpPriceCurrencyCode = null;
        } else {
          _tmpPriceCurrencyCode = _cursor.getString(_cursorIndexOfPriceCurrencyCode);
        }
        _result = new AugmentedSkuDetails(_tmpCanPurchase,_tmpSku,_tmpType,_tmpPrice,_tmpTitle,_tmpDescription,_tmpOriginalJson,_tmpIntroductoryPrice,_tmpFreeTrialPeriod,_tmpPriceCurrencyCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the statement serves a single query, so release() follows it directly.
      _statement.release();
    }
  }

  // Writes one entity through the INSERT OR REPLACE adapter in its own transaction; when called
  // from setCanPurchase or upsert, it nests inside their transaction and commits only with it.
  public void insertSkuDetails(final AugmentedSkuDetails skuDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAugmentedSkuDetails.insert(skuDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Changes only canPurchase for rows whose sku matches. The count from executeUpdateDelete is
  // dropped, so a sku with no row updates nothing and the caller is not told.
  public void updateCanPurchaseRow(final String sku, final boolean canPurchase) {
    __db.assertNotSuspendingTransaction();
    // The statement taken with acquire() must go back through release() on every path; the finally
    // does this even if executeUpdateDelete() throws.
    final SupportSQLiteStatement _stmt = __updateCanPurchaseRowSharedSQLiteStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Same 1/0 encoding as the insert adapter, so the readers treat rows from both write paths
    // alike.
    _tmp = canPurchase ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (sku == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sku);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateCanPurchaseRowSharedSQLiteStatement.release(_stmt);
    }
  }
}
