/*
 * Opens the "user-db" database through DatabaseUpgradeHelper, whose getWritableDb may run
 * onUpgrade migrations when the stored schema is older, then keeps one DAO session that every
 * getDaoSession call returns.
 */
package com.syrerex.igrill.database;

import android.content.Context;

import com.syrerex.igrill.data.db.dao.DaoMaster;
import com.syrerex.igrill.data.db.dao.DaoSession;

import org.greenrobot.greendao.database.Database;

public class DaoSessionHolder {
    private DaoSession daoSession;

    public DaoSessionHolder(Context context) {
        DatabaseUpgradeHelper helper = new DatabaseUpgradeHelper(context, "user-db");
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
