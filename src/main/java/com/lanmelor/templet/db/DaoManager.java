package com.lanmelor.templet.db;

import android.content.Context;

/**
 * Holds the one database of the application ("templet.db") and its DaoSession for every TempletDB.
 */
public class DaoManager {
    private static final String DB_NAME = "templet.db";
    private static final DaoManager manager = new DaoManager();

    private Context context;
    private DaoMaster.DevOpenHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    public static DaoManager getInstance() {
        return manager;
    }

    /** Opens the database of this application the first time (again when the application changes). */
    public synchronized void init(Context context) {
        // Holding the application context instead of the caller's keeps this static singleton from
        // retaining an Activity.
        Context app = context.getApplicationContext();
        if (helper == null || this.context != app) {
            this.context = app;
            helper = new DaoMaster.DevOpenHelper(app, DB_NAME);
            daoMaster = new DaoMaster(helper.getWritableDb());
            // The old session was built on the previous DaoMaster, so it is dropped;
            // getDaoSession() creates a new one on demand.
            daoSession = null;
        }
    }

    public synchronized DaoSession getDaoSession() {
        // Returns null while init() has not run.
        if (daoSession == null && daoMaster != null) {
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    /**
     * Ends the current session and empties its entity cache. The database itself stays open, because
     * TempletDB objects of other screens still work through it.
     */
    public synchronized void closeConnection() {
        if (daoSession != null) {
            daoSession.clear();
            // The next getDaoSession() call creates a fresh session with empty caches.
            daoSession = null;
        }
    }
}
