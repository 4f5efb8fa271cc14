/*
 * Opens the preset database read-only and exposes a greenDAO session over it, but only when the
 * database file already exists on disk.
 */
package com.syrerex.igrill.data.db.vokal;

import android.content.Context;

import com.syrerex.igrill.data.db.dao.DaoMaster;
import com.syrerex.igrill.data.db.dao.DaoSession;

import org.greenrobot.greendao.database.Database;

import java.io.File;

public class VokalDatabase {

    private DaoSession daoSession;

    public VokalDatabase(Context context) {
        // With no database file the session stays null, so callers of getSession must handle null.
        if(databaseExists(context)) {
            PresetOpenHelper helper = new PresetOpenHelper(context, VokalDatabase.getDatabaseName(context));
            Database db = helper.getReadableDb();
            daoSession = new DaoMaster(db).newSession();
        }
    }

    private static String getDatabaseName(Context context) {
        // For example, a package named a.b gives the file name a.b.db in the app's database
        // directory.
        return context.getPackageName() + ".db";
    }


    public DaoSession getSession() {
        return daoSession;
    }

    public static boolean databaseExists(Context context) {
        File database = context.getDatabasePath(getDatabaseName(context));
        return database.exists();
    }
}
