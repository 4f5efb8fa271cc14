/*
 * Schema step 6, the first entry in the upgrade list, adds a range-temperature spec table, moves
 * the old temperature spec table to the peak-spec name and reshapes GRILL_SETUP_DAO so a setup can
 * point at both a peak spec and a range spec. The four private steps run in the order migrate
 * lists them.
 */
package com.syrerex.igrill.database.migrations;

import com.syrerex.igrill.utils.DatabaseMigrationKt;

import java.util.Arrays;

import org.greenrobot.greendao.database.Database;

public class RangeTemperatureMigration extends Migration {
    private void createRangeTemperatureTable(Database db) {
        db.execSQL("CREATE TABLE \"GRILL_BY_RANGE_TEMPERATURE_SPEC_DAO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"HIGH_TEMPERATURE_IMPERIAL\" INTEGER NOT NULL ," +
            "\"HIGH_TEMPERATURE_METRIC\" INTEGER NOT NULL ," +
            "\"LOW_TEMPERATURE_IMPERIAL\" INTEGER NOT NULL ," +
            "\"LOW_TEMPERATURE_METRIC\" INTEGER NOT NULL ," +
            "\"TITLE\" TEXT);");
    }

    private void addTemperatureRangeSpecColumn(Database db) {
        db.execSQL("ALTER TABLE GRILL_SETUP_DAO ADD COLUMN TEMPERATURE_RANGE_SPEC_ID INTEGER");
    }

    private void renameTemperatureSpecTable(Database db) {
        DatabaseMigrationKt.renameTable(db, "GRILL_BY_TEMPERATURE_SPEC_DAO", "GRILL_BY_PEAK_TEMPERATURE_SPEC_DAO");
    }

    private void createSetupTable(Database db) {
        // Hands DatabaseMigrationKt.migrateTableWithColumn the table, the old TEMPERATURE_SPEC_ID
        // column, a column list and a callback that creates the new GRILL_SETUP_DAO, whose columns
        // are that list plus TEMPERATURE_RANGE_SPEC_ID.
        DatabaseMigrationKt.migrateTableWithColumn(db, "GRILL_SETUP_DAO", "TEMPERATURE_SPEC_ID", Arrays.asList("_id", "DEVICE_ID", "PROBE_INDEX", "TITLE", "DONENESS_SPEC_ID", "TEMPERATURE_PEAK_SPEC_ID", "CURRENT_COOK_STATE"), 5, () -> db.execSQL("CREATE TABLE \"GRILL_SETUP_DAO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"DEVICE_ID\" TEXT," +
            "\"PROBE_INDEX\" INTEGER NOT NULL ," +
            "\"TITLE\" TEXT," +
            "\"DONENESS_SPEC_ID\" INTEGER," +
            "\"TEMPERATURE_PEAK_SPEC_ID\" INTEGER," +
            "\"TEMPERATURE_RANGE_SPEC_ID\" INTEGER," +
            "\"CURRENT_COOK_STATE\" INTEGER NOT NULL );"));
    }

    @Override
    public void migrate(Database db) {
        createRangeTemperatureTable(db);
        renameTemperatureSpecTable(db);
        addTemperatureRangeSpecColumn(db);
        // Runs after addTemperatureRangeSpecColumn, so GRILL_SETUP_DAO already has
        // TEMPERATURE_RANGE_SPEC_ID when it is rebuilt.
        createSetupTable(db);
    }

    @Override
    public Integer getVersion() {
        return 6;
    }
}
