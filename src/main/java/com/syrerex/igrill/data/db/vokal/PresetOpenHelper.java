/*
 * greenDAO open helper for the preset database, fixed at schema version 2.
 */
package com.syrerex.igrill.data.db.vokal;

import android.content.Context;

import org.greenrobot.greendao.database.DatabaseOpenHelper;

class PresetOpenHelper extends DatabaseOpenHelper {

    PresetOpenHelper(Context context, String dbName) {
        super(context, dbName, 2);
    }
}
