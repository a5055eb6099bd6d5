package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb;

import android.content.Context;

import app.billing.dao.SkuDetailsDao;

import f.u.m_2;

import h.p.b.d;

/**
 * Holds one database per process, built on first use and stored under the name "purchase_db";
 * callers reach it through Companion.getInstance.
 */
public abstract class LocalBillingDb extends m_2 {
    // For Singleton instantiation
    public static volatile LocalBillingDb instance;
    public static final LocalBillingDb.Companion Companion = new LocalBillingDb.Companion(null);

    public abstract SkuDetailsDao augmentedSkuDetailsDao();

    public static final class Companion {
        public Companion(d marker) {}

        public final LocalBillingDb getInstance(Context context) {
            LocalBillingDb database = LocalBillingDb.instance;
            if (database == null) {
                // The volatile read above skips the lock once the database exists. The second read
                // under the lock stops two racing first callers from each building one.
                synchronized (this) {
                    database = LocalBillingDb.instance;
                    if (database == null) {
                        m_2.a builder = e.a.b.a.a.s(context, LocalBillingDb.class, "purchase_db");
                        // Data is cache, so it is OK to delete
                        builder.c();
                        database = LocalBillingDb.instance = (LocalBillingDb) builder.b();
                    }
                }
            }
            return database;
        }
    }
}
