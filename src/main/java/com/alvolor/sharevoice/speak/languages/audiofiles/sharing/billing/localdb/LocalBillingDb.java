/*
 * Declares the billing cache as an abstract Room database with one DAO accessor, plus a Companion
 * that builds a single shared instance on first use. Callers go through Companion.getInstance,
 * which opens the database file "purchase_db" and returns the same object on every later call.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb;

import android.content.Context;

import app.billing.dao.SkuDetailsDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LocalBillingDb extends RoomDatabase {
    // For Singleton instantiation
    public static volatile LocalBillingDb instance;
    public static final LocalBillingDb.Companion Companion = new LocalBillingDb.Companion(null);

    public abstract SkuDetailsDao augmentedSkuDetailsDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Double-checked locking: later calls return from the unlocked read, and the re-read under
         * the Companion's lock stops two racing threads from each building a database.
         */
        public final LocalBillingDb getInstance(Context context) {
            LocalBillingDb database = LocalBillingDb.instance;
            if (database == null) {
                synchronized (this) {
                    database = LocalBillingDb.instance;
                    if (database == null) {
                        RoomDatabase.Builder<LocalBillingDb> builder = Room.databaseBuilder(context, LocalBillingDb.class, "purchase_db");
                        // Data is cache, so it is OK to delete
                        builder.fallbackToDestructiveMigration();
                        database = LocalBillingDb.instance = (LocalBillingDb) builder.build();
                    }
                }
            }
            return database;
        }
    }
}
