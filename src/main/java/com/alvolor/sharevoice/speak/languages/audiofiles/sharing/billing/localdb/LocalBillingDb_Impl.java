/*
 * Supplies the concrete Room database for the billing cache, whose schema is a single
 * AugmentedSkuDetails table keyed by sku. createOpenHelper wraps an anonymous
 * RoomOpenHelper.Delegate and hands it to the configuration's open-helper factory. The delegate
 * creates, drops and validates that table, and forwards create, open and destructive-migration
 * events to any registered callbacks. onOpen stores the connection and starts the invalidation
 * tracker that createInvalidationTracker builds. augmentedSkuDetailsDao lazily creates one DAO
 * bound to this database and caches it in a volatile field.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb;

import android.content.Context;

import app.billing.dao.SkuDetailsDao;
import app.billing.dao.SkuDetailsDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalBillingDb_Impl extends LocalBillingDb {
    /**
     * Null until the first augmentedSkuDetailsDao call. It is volatile so the getter's unlocked
     * read sees a fully published DAO.
     */
    public volatile SkuDetailsDao _skuDetailsDao;

    /**
     * The argument 19 to Delegate is the schema version Room compares with the version stored in
     * the file. When they differ and no migration exists, the builder's destructive fallback runs
     * dropAllTables and then createAllTables.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash passed to RoomOpenHelper is the same literal that createAllTables()
        // writes into room_master_table. Keep the two in step whenever the schema changes.
        RoomOpenHelper delegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
            // Runs on a fresh file. IF NOT EXISTS makes a repeat harmless. INSERT OR REPLACE with
            // a fixed id keeps room_master_table at one row, overwritten rather than duplicated.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Only canPurchase and sku are NOT NULL. Because sku is the primary key, a second
                // insert with the same sku conflicts instead of adding a row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, `introductoryPrice` TEXT, `freeTrialPeriod` TEXT, `priceCurrencyCode` TEXT, PRIMARY KEY(`sku`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0905e2a9147d5e83d26c924d725511f9')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // This drops the only table, then tells each registered callback.
                _db.execSQL("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
                // mCallbacks is null when no callback was registered. The size is read once before
                // the loop.
                if (LocalBillingDb_Impl.this.mCallbacks != null) {
                    int _size = LocalBillingDb_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        LocalBillingDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Does no schema work of its own and only forwards the event to each registered
            // callback.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (LocalBillingDb_Impl.this.mCallbacks != null) {
                    int _size = LocalBillingDb_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        LocalBillingDb_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the invalidation tracker and the callbacks run, so
                // all of them see this connection.
                LocalBillingDb_Impl.this.mDatabase = _db;
                LocalBillingDb_Impl.this.internalInitInvalidationTracker(_db);
                if (LocalBillingDb_Impl.this.mCallbacks != null) {
                    int _size = LocalBillingDb_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        LocalBillingDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // No preparation is needed before a migration, so this is left empty.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // createAllTables makes no FTS table, so this only clears FTS sync triggers
                // already present in the file.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Returns a failed result as soon as the live table differs from the expected one.
            // Example: if the file's price column were NOT NULL, its read entry would carry true
            // where the expected entry carries false. equals would then fail, and the message
            // would print both descriptions.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // These entries must mirror the CREATE TABLE in createAllTables(). The third argument follows
                // NOT NULL and the fourth the primary-key position: sku is (true, 1) and type is
                // (false, 0). The capacity of 10 matches the ten columns.
                HashMap<String, TableInfo.Column> _columnsAugmentedSkuDetails = new HashMap<>(10);
                _columnsAugmentedSkuDetails.put("canPurchase", new TableInfo.Column("canPurchase", "INTEGER", true, 0, null, 1));
                _columnsAugmentedSkuDetails.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, 1));
                _columnsAugmentedSkuDetails.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsAugmentedSkuDetails.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
                _columnsAugmentedSkuDetails.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsAugmentedSkuDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsAugmentedSkuDetails.put("originalJson", new TableInfo.Column("originalJson", "TEXT", false, 0, null, 1));
                _columnsAugmentedSkuDetails.put("introductoryPrice", new TableInfo.Column("introductoryPrice", "TEXT", false, 0, null, 1));
                _columnsAugmentedSkuDetails.put("freeTrialPeriod", new TableInfo.Column("freeTrialPeriod", "TEXT", false, 0, null, 1));
                _columnsAugmentedSkuDetails.put("priceCurrencyCode", new TableInfo.Column("priceCurrencyCode", "TEXT", false, 0, null, 1));
                // The table declares no foreign keys or indices, so both expected sets are empty.
                // An index found in the live table would make equals fail.
                HashSet<TableInfo.ForeignKey> _foreignKeysAugmentedSkuDetails = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesAugmentedSkuDetails = new HashSet<>(0);
                TableInfo _infoAugmentedSkuDetails = new TableInfo("AugmentedSkuDetails", _columnsAugmentedSkuDetails, _foreignKeysAugmentedSkuDetails, _indicesAugmentedSkuDetails);
                // Reads the columns, foreign keys and indices of the table as it exists in the
                // opened file.
                TableInfo _existingAugmentedSkuDetails = TableInfo.read(_db, "AugmentedSkuDetails");
                if (!_infoAugmentedSkuDetails.equals(_existingAugmentedSkuDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "AugmentedSkuDetails(com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.AugmentedSkuDetails).\n Expected:\n" + _infoAugmentedSkuDetails + "\n Found:\n" + _existingAugmentedSkuDetails);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0905e2a9147d5e83d26c924d725511f9", "8966a53604d5168dab4cfc29e449536f");
        // A null context is rejected with IllegalArgumentException. Otherwise the configuration's
        // name and the delegate go to the factory, which builds the actual
        // SupportSQLiteOpenHelper.
        Context context = configuration.context;
        String name = configuration.name;
        if (context != null) {
            SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(delegate).build();
            return configuration.sqliteOpenHelperFactory.create(config);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * The shadow-table and view maps are empty because the schema has no FTS tables or views.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // This must name every table created in createAllTables(). A new table has to be added here as well.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "AugmentedSkuDetails");
    }

    /**
     * Maps the one DAO class to an empty list, declaring that it needs no type converters.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(SkuDetailsDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Empties every table in one transaction (RoomDatabase requires it; the app does not call it).
     */
    @Override
    public void clearAllTables() {
        // Room's check rejects a call from the main thread unless the builder allowed main-thread
        // queries.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        // If execSQL throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the delete back.
        beginTransaction();
        try {
            _db.execSQL("DELETE FROM `AugmentedSkuDetails`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public SkuDetailsDao augmentedSkuDetailsDao() {
        SkuDetailsDao skuDetailsDao;
        // The fast path reads the volatile field without locking. The re-check under the lock
        // ensures only one SkuDetailsDaoImpl is ever made for this database.
        if (this._skuDetailsDao != null) {
            return this._skuDetailsDao;
        }
        synchronized (this) {
            if (this._skuDetailsDao == null) {
                this._skuDetailsDao = new SkuDetailsDaoImpl(this);
            }
            // Read inside the lock, so the returned DAO is the one stored by whichever thread
            // created it.
            skuDetailsDao = this._skuDetailsDao;
        }
        return skuDetailsDao;
    }
}
