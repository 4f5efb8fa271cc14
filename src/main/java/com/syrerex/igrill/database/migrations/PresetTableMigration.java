/*
 * Schema step 7 rebuilds the grill tables and adds the preset table. migrate drops the doneness
 * spec, peak spec and setup tables and recreates them empty, then creates PRESET_DAO, so rows in
 * the three dropped tables are not carried over, including those in the peak and setup tables that
 * step 6 built.
 */
package com.syrerex.igrill.database.migrations;

import org.greenrobot.greendao.database.Database;

public class PresetTableMigration extends Migration {
    private void recreateGrillTables(Database db) {
        // The drops run before the creates so that the CREATE TABLE statements, which have no IF
        // NOT EXISTS, do not hit an existing table.
        db.execSQL("DROP TABLE IF EXISTS \"GRILL_BY_DONENESS_SPEC_DAO\"");
        db.execSQL("DROP TABLE IF EXISTS \"GRILL_BY_PEAK_TEMPERATURE_SPEC_DAO\"");
        db.execSQL("DROP TABLE IF EXISTS \"GRILL_SETUP_DAO\"");
        db.execSQL("CREATE TABLE \"GRILL_BY_DONENESS_SPEC_DAO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
            "\"FOOD_CATEGORY_ID\" INTEGER NOT NULL ," +
            "\"FOOD_SUB_CATEGORY_ID\" INTEGER NOT NULL ," +
            "\"DONENESS_ID\" INTEGER NOT NULL );");
        db.execSQL("CREATE TABLE \"GRILL_BY_PEAK_TEMPERATURE_SPEC_DAO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
            "\"TARGET_TEMPERATURE_IMPERIAL\" INTEGER NOT NULL ," +
            "\"TARGET_TEMPERATURE_METRIC\" INTEGER NOT NULL ," +
            "\"TITLE\" TEXT);");
        // Same columns as the GRILL_SETUP_DAO that RangeTemperatureMigration creates;
        // CURRENT_COOK_STATE has no default, so every insert must supply it.
        db.execSQL("CREATE TABLE \"GRILL_SETUP_DAO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
            "\"DEVICE_ID\" TEXT," +
            "\"PROBE_INDEX\" INTEGER NOT NULL ," +
            "\"TITLE\" TEXT," +
            "\"DONENESS_SPEC_ID\" INTEGER," +
            "\"TEMPERATURE_PEAK_SPEC_ID\" INTEGER," +
            "\"TEMPERATURE_RANGE_SPEC_ID\" INTEGER," +
            "\"CURRENT_COOK_STATE\" INTEGER NOT NULL );");
    }

    private void createPresetTable(Database db) {
        // Unlike the other tables, _id has no AUTOINCREMENT, so SQLite may reuse the id of a
        // deleted row; this CREATE throws if PRESET_DAO already exists.
        db.execSQL("CREATE TABLE \"PRESET_DAO\" (\"_id\" INTEGER PRIMARY KEY ," +
            "\"PRESET\" INTEGER," +
            "\"PRESET_NAME\" TEXT," +
            "\"TARGET_TEMPERATURE_IMPERIAL\" INTEGER NOT NULL ," +
            "\"TARGET_TEMPERATURE_METRIC\" INTEGER NOT NULL ," +
            "\"HIGH_TEMPERATURE_IMPERIAL\" INTEGER NOT NULL ," +
            "\"HIGH_TEMPERATURE_METRIC\" INTEGER NOT NULL ," +
            "\"LOW_TEMPERATURE_IMPERIAL\" INTEGER NOT NULL ," +
            "\"LOW_TEMPERATURE_METRIC\" INTEGER NOT NULL );");
    }

    @Override
    public void migrate(Database db) {
        recreateGrillTables(db);
        createPresetTable(db);
    }

    @Override
    public Integer getVersion() {
        return 7;
    }
}
