package app.billing.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.internal.parcel.u5;

import com.android.billingclient.api.SkuDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.AugmentedSkuDetails;

import e.a.b.a.a;

import f.u.h_2;
import f.u.m_2;
import f.u.o;
import f.u.r;
import f.u.v.b_2;
import f.w.a.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkuDetailsDaoImpl implements SkuDetailsDao {
  public final m_2 __db;

  public final h_2<AugmentedSkuDetails> __insertionAdapterOfAugmentedSkuDetails;

  public final r __updateCanPurchaseRowSharedSQLiteStatement;

  public SkuDetailsDaoImpl(m_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfAugmentedSkuDetails = new h_2<AugmentedSkuDetails>(__db)  {
      @Override
      public String c() {
        // OR REPLACE: on a key conflict the old row is dropped and this one inserted, so all ten
        // columns take the new values, nulls included.
        return "INSERT OR REPLACE INTO `AugmentedSkuDetails` (`canPurchase`,`sku`,`type`,`price`,`title`,`description`,`originalJson`,`introductoryPrice`,`freeTrialPeriod`,`priceCurrencyCode`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(f_2 stmt, AugmentedSkuDetails value) {
        final int _tmp;
        // The boolean is stored as 1 or 0; readers treat any nonzero value as true.
        _tmp = value.getCanPurchase() ? 1 : 0;
        stmt.W(1, _tmp);
        if (value.getSku() == null) {
          stmt.w(2);
        } else {
          stmt.o(2, value.getSku());
        }
        if (value.getType() == null) {
          stmt.w(3);
        } else {
          stmt.o(3, value.getType());
        }
        if (value.getPrice() == null) {
          stmt.w(4);
        } else {
          stmt.o(4, value.getPrice());
        }
        if (value.getTitle() == null) {
          stmt.w(5);
        } else {
          stmt.o(5, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.w(6);
        } else {
          stmt.o(6, value.getDescription());
        }
        if (value.getOriginalJson() == null) {
          stmt.w(7);
        } else {
          stmt.o(7, value.getOriginalJson());
        }
        if (value.getIntroductoryPrice() == null) {
          stmt.w(8);
        } else {
          stmt.o(8, value.getIntroductoryPrice());
        }
        if (value.getFreeTrialPeriod() == null) {
          stmt.w(9);
        } else {
          stmt.o(9, value.getFreeTrialPeriod());
        }
        if (value.getPriceCurrencyCode() == null) {
          stmt.w(10);
        } else {
          stmt.o(10, value.getPriceCurrencyCode());
        }
      }
    };
    new AtomicBoolean(false);
    this.__updateCanPurchaseRowSharedSQLiteStatement = new r(__db) {
      @Override
      public String c() {
        // With a null sku bound, "sku = ?" matches no row, so nothing is updated.
        final String _query = "UPDATE AugmentedSkuDetails SET canPurchase = ? WHERE sku = ?";
        return _query;
      }
    };
  }

  @Override
  public void setCanPurchase(final String sku, final boolean canPurchase) {
    __db.c();
    try {
      AugmentedSkuDetails skuDetails = getSkuDetails(sku);
      if (skuDetails != null) {
        if (skuDetails.getCanPurchase() != canPurchase) {
          updateCanPurchaseRow(sku, canPurchase);
        }
      } else {
        // The eight nulls cover type through priceCurrencyCode, in constructor order.
        insertSkuDetails(new AugmentedSkuDetails(canPurchase, sku, null, null, null, null, null, null,null, null));
      }
      __db.n();
    } finally {
      __db.f();
    }
  }

  @Override
  public SkuDetails upsert(final SkuDetails details) {
    // Returns the same details instance it received, after u5.b0 ran inside the bracket.
    __db.c();
    try {
      u5.b0(this, details);
      __db.n();
      return details;
    } finally {
      __db.f();
    }
  }

  @Override
  public LiveData<List<AugmentedSkuDetails>> getSubscriptions() {
    // Only rows whose type is exactly 'subs' are returned; rows with a null type never match.
    final String _sql = "SELECT * FROM AugmentedSkuDetails WHERE type = 'subs'";
    final o _statement = o.m(_sql, 0);
    return __db.e_4.b(new String[]{"AugmentedSkuDetails"}, false, new Callable<List<AugmentedSkuDetails>>() {
      @Override
      public List<AugmentedSkuDetails> call() throws Exception {
        // The cursor is closed in finally even when mapping a row throws.
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCanPurchase = a.A(_cursor, "canPurchase");
          final int _cursorIndexOfSku = a.A(_cursor, "sku");
          final int _cursorIndexOfType = a.A(_cursor, "type");
          final int _cursorIndexOfPrice = a.A(_cursor, "price");
          final int _cursorIndexOfTitle = a.A(_cursor, "title");
          final int _cursorIndexOfDescription = a.A(_cursor, "description");
          final int _cursorIndexOfOriginalJson = a.A(_cursor, "originalJson");
          final int _cursorIndexOfIntroductoryPrice = a.A(_cursor, "introductoryPrice");
          final int _cursorIndexOfFreeTrialPeriod = a.A(_cursor, "freeTrialPeriod");
          final int _cursorIndexOfPriceCurrencyCode = a.A(_cursor, "priceCurrencyCode");
          // Presized to the row count so the list does not regrow while filling.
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
          _cursor.close();
        }
      }

      // _statement is shared by every run of call(), so v() waits until finalize instead of
      // following each query.
      @Override
      public void finalize() {
        _statement.v();
      }
    });
  }

  // Returns the first matching row only, or null when none matches. A null sku binds NULL, and
  // "sku = NULL" matches nothing, so that case also yields null.
  @Override
  public AugmentedSkuDetails getSkuDetails(final String sku) {
    final String _sql = "SELECT * FROM AugmentedSkuDetails WHERE sku = ?";
    final o _statement = o.m(_sql, 1);
    int _argIndex = 1;
    if (sku == null) {
      _statement.w(_argIndex);
    } else {
      _statement.o(_argIndex, sku);
    }
    __db.b();
    final Cursor _cursor = b_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCanPurchase = a.A(_cursor, "canPurchase");
      final int _cursorIndexOfSku = a.A(_cursor, "sku");
      final int _cursorIndexOfType = a.A(_cursor, "type");
      final int _cursorIndexOfPrice = a.A(_cursor, "price");
      final int _cursorIndexOfTitle = a.A(_cursor, "title");
      final int _cursorIndexOfDescription = a.A(_cursor, "description");
      final int _cursorIndexOfOriginalJson = a.A(_cursor, "originalJson");
      final int _cursorIndexOfIntroductoryPrice = a.A(_cursor, "introductoryPrice");
      final int _cursorIndexOfFreeTrialPeriod = a.A(_cursor, "freeTrialPeriod");
      final int _cursorIndexOfPriceCurrencyCode = a.A(_cursor, "priceCurrencyCode");
      final AugmentedSkuDetails _result;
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
      // Here the statement serves a single query, so v() follows it directly.
      _statement.v();
    }
  }

  // Opens its own bracket; when called from setCanPurchase it runs nested inside the outer one.
  public void insertSkuDetails(final AugmentedSkuDetails skuDetails) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfAugmentedSkuDetails.f(skuDetails);
      __db.n();
    } finally {
      __db.f();
    }
  }

  public void updateCanPurchaseRow(final String sku, final boolean canPurchase) {
    __db.b();
    // The statement taken with a() must go back through d() on every path; the finally does this
    // even if q() throws.
    final f_2 _stmt = __updateCanPurchaseRowSharedSQLiteStatement.a();
    int _argIndex = 1;
    final int _tmp;
    _tmp = canPurchase ? 1 : 0;
    // canPurchase is stored as 1 or 0 to match the insert adapter.
    _stmt.W(_argIndex, _tmp);
    _argIndex = 2;
    if (sku == null) {
      _stmt.w(_argIndex);
    } else {
      _stmt.o(_argIndex, sku);
    }
    __db.c();
    try {
      _stmt.q();
      __db.n();
    } finally {
      __db.f();
      __updateCanPurchaseRowSharedSQLiteStatement.d(_stmt);
    }
  }
}
