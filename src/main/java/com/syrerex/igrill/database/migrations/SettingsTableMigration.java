/*
 * Schema step 10 turns DEVICE_SETTINGS_DAO's single AMBIENT_PROBE_INDEX integer into
 * AMBIENT_PROBE_INDEXES text, or creates the table fresh when it is absent. Conversion renames the
 * old table to tmp_DEVICE_SETTINGS_DAO and reads each ID and index into a map. It then creates the
 * new table under the freed name, inserts one row per map entry and drops the temporary table, all
 * inside one transaction.
 */
package com.syrerex.igrill.database.migrations;

import android.database.Cursor;

import com.syrerex.igrill.utils.DatabaseMigrationKt;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.database.Database;

import timber.log.Timber;

public class SettingsTableMigration extends Migration {
    private boolean settingsTableExists(Database db) {
        return DatabaseMigrationKt.tableExists(db, "DEVICE_SETTINGS_DAO");
    }

    private void createSettingsTable(Database db) {
        db.execSQL("CREATE TABLE \"DEVICE_SETTINGS_DAO\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"AMBIENT_PROBE_INDEXES\" TEXT NOT NULL ,\"CUSTOM_NAME\" TEXT);");
    }

    private void convertSettingsTable(Database db) {
        db.beginTransaction();

        // rename table
        String oldTableName = "DEVICE_SETTINGS_DAO";
        String newTableName = "tmp_" + oldTableName;
        DatabaseMigrationKt.renameTable(db, oldTableName, newTableName);

        // read ambient probe indexes from old table
        Map<String, Integer> ambientProbeIndexes = readProbeIndexes(db, newTableName);

        // create new table and copy the indexes into it
        insertProbeIndexes(db, oldTableName, ambientProbeIndexes);

        // drop old table
        db.execSQL(String.format("DROP TABLE %s", newTableName));
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    private Map<String, Integer> readProbeIndexes(Database db, String newTableName) {
        // Reads from the renamed table; an empty table yields an empty map, because isAfterLast is
        // already true after moveToFirst when there are no rows.
        try (Cursor oldTableCursor = db.rawQuery("SELECT ID, AMBIENT_PROBE_INDEX FROM " + newTableName, new String[0])) {
            Map<String, Integer> ambientProbeIndexes = new HashMap<>();
            for (oldTableCursor.moveToFirst(); !oldTableCursor.isAfterLast(); oldTableCursor.moveToNext()) {
                Integer ambientProbeIndex = oldTableCursor.isNull(1) ? null : oldTableCursor.getInt(1);
                // Keyed by ID, so if two rows share an ID the one read later wins.
                ambientProbeIndexes.put(oldTableCursor.getString(0), ambientProbeIndex);
            }
            return ambientProbeIndexes;
        }
    }

    private void insertProbeIndexes(Database db, String tableName, Map<String, Integer> ambientProbeIndexes) {
        // Always creates DEVICE_SETTINGS_DAO whatever tableName is, so the old table must already
        // be renamed or this CREATE would clash.
        createSettingsTable(db);
        for (Map.Entry<String, Integer> ambientProbeIndexRow : ambientProbeIndexes.entrySet()) {
            Integer indexes = ambientProbeIndexRow.getValue();
            // Example: index 2 is stored as "2" and NULL as empty text, which satisfies the NOT
            // NULL column; CUSTOM_NAME stays NULL.
            String stringIndexes = indexes != null ? Integer.toString(indexes) : "";
            db.execSQL("INSERT INTO " + tableName + " (ID, AMBIENT_PROBE_INDEXES) VALUES (?, ?)", new Object[]{ambientProbeIndexRow.getKey(), stringIndexes});
        }
    }

    @Override
    public void migrate(Database db) {
        if (settingsTableExists(db)) {
            Timber.d("Settings table exists, converting");
            convertSettingsTable(db);
        } else {
            Timber.d("Settings table doesn't exist, creating new");
            createSettingsTable(db);
        }
    }

    @Override
    public Integer getVersion() {
        return 10;
    }
}
