/*
 * Upgrades the greenDAO database schema by running each migration whose version is above the
 * stored one, in list order. onUpgrade walks getMigrations and compares only oldVersion against
 * each migration's version; newVersion is just logged. Each migrate call is wrapped in its own
 * transaction.
 */
package com.syrerex.igrill.database;

import android.content.Context;

import com.syrerex.igrill.data.db.dao.DaoMaster;
import com.syrerex.igrill.database.migrations.CookStateMigration;
import com.syrerex.igrill.database.migrations.DeviceSettingsCustomNameMigration;
import com.syrerex.igrill.database.migrations.GrillMigrationBatch;
import com.syrerex.igrill.database.migrations.GrillSetupSessionMigration;
import com.syrerex.igrill.database.migrations.GrillSetupStartTimeMigration;
import com.syrerex.igrill.database.migrations.KnownDeviceLastSeenMigration;
import com.syrerex.igrill.database.migrations.KnownDeviceTableMigration;
import com.syrerex.igrill.database.migrations.Migration;
import com.syrerex.igrill.database.migrations.PresetFoodColumnsMigration;
import com.syrerex.igrill.database.migrations.PresetSessionMigration;
import com.syrerex.igrill.database.migrations.PresetTableMigration;
import com.syrerex.igrill.database.migrations.ProbeHistoryDurationMigration;
import com.syrerex.igrill.database.migrations.RangeTemperatureMigration;
import com.syrerex.igrill.database.migrations.SettingsTableMigration;
import com.syrerex.igrill.database.migrations.TimerMigration;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.database.Database;

import timber.log.Timber;

class DatabaseUpgradeHelper extends DaoMaster.OpenHelper {
    /**
     * The name is handed to the greenDAO helper as the database name; DaoSessionHolder passes
     * "user-db".
     */
    DatabaseUpgradeHelper(Context context, @SuppressWarnings("SameParameterValue") String name) {
        super(context, name);
    }

    /**
     * The list order is the run order, since onUpgrade iterates it without sorting; the versions
     * shown rise 6, 7, 8, 9, 10 across the first five entries, so a new migration belongs at the
     * position matching its version.
     */
    private List<Migration> getMigrations() {
        return Arrays.asList(
            new RangeTemperatureMigration(),
            new PresetTableMigration(),
            new ProbeHistoryDurationMigration(),
            new CookStateMigration(),
            new SettingsTableMigration(),
            new PresetFoodColumnsMigration(),
            new KnownDeviceTableMigration(),
            new DeviceSettingsCustomNameMigration(),
            new KnownDeviceLastSeenMigration(),
            new TimerMigration(),
            new GrillMigrationBatch(),
            new GrillSetupStartTimeMigration(),
            new PresetSessionMigration(),
            new GrillSetupSessionMigration()
        );
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Timber.d("onUpgrade() called with: db = [%s], oldVersion = [%d], newVersion = [%d]", db, oldVersion, newVersion);
        for (Migration migration : getMigrations()) {
            // Example: a database at version 8 skips RangeTemperatureMigration (6),
            // PresetTableMigration (7) and ProbeHistoryDurationMigration (8), then runs
            // CookStateMigration (9) and SettingsTableMigration (10); oldVersion is never
            // advanced, so the log always shows the starting version.
            if (oldVersion < migration.getVersion()) {
                Timber.i("Migrating database to schema version %d to %d (migration %s)...", oldVersion, migration.getVersion(), migration.getClass().getName());
                // Migrations run one at a time. An exception from migrate skips the call
                // after it, rolls the transaction back and stops the loop, so later migrations are not applied.
                db.beginTransaction();
                try {
                    migration.migrate(db);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                Timber.i("Migration succeeded.");
            }
        }
    }
}
