/*
 * Schema step 8 adds PROBE_HISTORY_DAO.DURATION; existing rows read 1000, matching
 * Timeouts.PROBE_INTERVAL_MS of one second.
 */
package com.syrerex.igrill.database.migrations;

import org.greenrobot.greendao.database.Database;

public class ProbeHistoryDurationMigration extends Migration {
    @Override
    public void migrate(Database db) {
        db.execSQL("ALTER TABLE PROBE_HISTORY_DAO ADD COLUMN DURATION INTEGER DEFAULT 1000");
    }

    @Override
    public Integer getVersion() {
        return 8;
    }
}
