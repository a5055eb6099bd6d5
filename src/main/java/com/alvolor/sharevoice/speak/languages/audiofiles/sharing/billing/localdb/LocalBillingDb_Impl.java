package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb;

import android.content.Context;

import app.billing.dao.SkuDetailsDao;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.dao.SkuDetailsDao_Impl;

import f.u.e_2;
import f.u.l_2;
import f.u.n;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Backs the single AugmentedSkuDetails table and creates its DAO lazily, at most once per database
 * object.
 */
public final class LocalBillingDb_Impl extends LocalBillingDb {
    public volatile SkuDetailsDao _skuDetailsDao;

    @Override
    public f.w.a.c e(e_2 configuration) {
        // The first string passed to n is the same literal that a() writes into room_master_table.
        // Keep the two in step whenever the schema changes.
        n delegate = new n(configuration, new n.a(19) {
            @Override
            public void a(f.w.a.b_2 _db) {
                // sku is the primary key, so a second row with the same sku conflicts instead of
                // being stored as a duplicate.
                _db.n("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, `introductoryPrice` TEXT, `freeTrialPeriod` TEXT, `priceCurrencyCode` TEXT, PRIMARY KEY(`sku`))");
                _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so running this
                // again overwrites that row instead of adding another.
                _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0905e2a9147d5e83d26c924d725511f9')");
            }

            @Override
            public void b(f.w.a.b_2 _db) {
                // This drops the only table. The loop below does nothing but null-check each h_4
                // entry, and throws NullPointerException if one is null.
                _db.n("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
                if (LocalBillingDb_Impl.this.h_4 != null) {
                    int _size = LocalBillingDb_Impl.this.h_4.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(LocalBillingDb_Impl.this.h_4.get(_i));
                    }
                }
            }

            @Override
            public void c(f.w.a.b_2 _db) {
                if (LocalBillingDb_Impl.this.h_4 != null) {
                    int _size = LocalBillingDb_Impl.this.h_4.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(LocalBillingDb_Impl.this.h_4.get(_i));
                    }
                }
            }

            @Override
            public void d(f.w.a.b_2 _db) {
                // a_4 is assigned before k and the h_4 entries run, so all of them see this
                // connection.
                LocalBillingDb_Impl.this.a_4 = _db;
                LocalBillingDb_Impl.this.k(_db);
                if (LocalBillingDb_Impl.this.h_4 != null) {
                    int _size = LocalBillingDb_Impl.this.h_4.size();
                    for (int _i = 0; _i < _size; _i++) {
                        LocalBillingDb_Impl.this.h_4.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e(f.w.a.b_2 _db) {
            }

            @Override
            public void f(f.w.a.b_2 _db) {
                f.u.v.b_2.a(_db);
            }

            @Override
            public n.b_2 g(f.w.a.b_2 _db) {
                // These entries must mirror the CREATE TABLE in a(). The third argument follows
                // NOT NULL and the fourth the primary-key position: sku is (true, 1) and type is
                // (false, 0). The capacity of 10 matches the ten columns.
                HashMap<String, f.u.v.c.a> _columnsAugmentedSkuDetails = new HashMap<>(10);
                _columnsAugmentedSkuDetails.put("canPurchase", new f.u.v.c.a("canPurchase", "INTEGER", true, 0, null, 1));
                _columnsAugmentedSkuDetails.put("sku", new f.u.v.c.a("sku", "TEXT", true, 1, null, 1));
                _columnsAugmentedSkuDetails.put("type", new f.u.v.c.a("type", "TEXT", false, 0, null, 1));
                _columnsAugmentedSkuDetails.put("price", new f.u.v.c.a("price", "TEXT", false, 0, null, 1));
                _columnsAugmentedSkuDetails.put("title", new f.u.v.c.a("title", "TEXT", false, 0, null, 1));
                _columnsAugmentedSkuDetails.put("description", new f.u.v.c.a("description", "TEXT", false, 0, null, 1));
                _columnsAugmentedSkuDetails.put("originalJson", new f.u.v.c.a("originalJson", "TEXT", false, 0, null, 1));
                _columnsAugmentedSkuDetails.put("introductoryPrice", new f.u.v.c.a("introductoryPrice", "TEXT", false, 0, null, 1));
                _columnsAugmentedSkuDetails.put("freeTrialPeriod", new f.u.v.c.a("freeTrialPeriod", "TEXT", false, 0, null, 1));
                _columnsAugmentedSkuDetails.put("priceCurrencyCode", new f.u.v.c.a("priceCurrencyCode", "TEXT", false, 0, null, 1));
                HashSet<f.u.v.c.b_2> _foreignKeysAugmentedSkuDetails = new HashSet<>(0);
                HashSet<f.u.v.c.d> _indicesAugmentedSkuDetails = new HashSet<>(0);
                f.u.v.c _infoAugmentedSkuDetails = new f.u.v.c("AugmentedSkuDetails", _columnsAugmentedSkuDetails, _foreignKeysAugmentedSkuDetails, _indicesAugmentedSkuDetails);
                f.u.v.c _existingAugmentedSkuDetails = f.u.v.c.a(_db, "AugmentedSkuDetails");
                // Any difference, such as an extra column, a missing column or a changed
                // nullability, returns false with both layouts in the message. Only an exact match
                // returns true.
                if (!_infoAugmentedSkuDetails.equals(_existingAugmentedSkuDetails)) {
                    return new n.b_2(false, "AugmentedSkuDetails(com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.AugmentedSkuDetails).\n Expected:\n" + _infoAugmentedSkuDetails + "\n Found:\n" + _existingAugmentedSkuDetails);
                }
                return new n.b_2(true, null);
            }
        }, "0905e2a9147d5e83d26c924d725511f9", "8966a53604d5168dab4cfc29e449536f");
        Context context = configuration.b;
        String name = configuration.c;
        // A configuration without a context fails here with IllegalArgumentException instead of
        // building a helper.
        if (context != null) {
            f.w.a.c.b_2 config = new f.w.a.c.b_2(context, name, delegate, false);
            return configuration.a.a(config);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public l_2 d() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // This must name every table created in a(). A new table has to be added here as well.
        return new l_2(this, shadowTablesMap, viewTables, "AugmentedSkuDetails");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The DAO has no converters registered, hence the empty list.
        _typeConvertersMap.put(SkuDetailsDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public SkuDetailsDao augmentedSkuDetailsDao() {
        SkuDetailsDao skuDetailsDao;
        // The fast path reads the volatile field without locking. The re-check under the lock
        // ensures only one SkuDetailsDao_Impl is ever made for this database.
        if (this._skuDetailsDao != null) {
            return this._skuDetailsDao;
        }
        synchronized (this) {
            if (this._skuDetailsDao == null) {
                this._skuDetailsDao = new SkuDetailsDao_Impl(this);
            }
            skuDetailsDao = this._skuDetailsDao;
        }
        return skuDetailsDao;
    }
}
