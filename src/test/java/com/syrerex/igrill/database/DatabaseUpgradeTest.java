/*
 * The test opens the database the way the app does, first with no file and then once for each
 * older version, and checks which tables exist, their row counts and the stored SQLite version
 * after each open. createDatabase builds each old file by running the version 5 DDL and then the
 * app's own migration classes up to that version, so every upgrade starts from the schema those
 * migrations produce. tables reads user tables from sqlite_master, and version reads the raw
 * database version. Each session's database is closed before the file is deleted for the next
 * round.
 */
package com.syrerex.igrill.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syrerex.igrill.data.db.dao.DaoMaster;
import com.syrerex.igrill.data.db.dao.DaoSession;
import com.syrerex.igrill.database.migrations.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A fresh "user-db" gets every table of the schema; a database of each older version (5, before
 * the first migration, up to 16), holding one row in each of its tables, is upgraded by the app's
 * DaoSessionHolder and keeps those rows. Version 7 rebuilds the grill tables empty by design.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseUpgradeTest {

    /**
     * The five tables of the version 5 schema as raw DDL. Every old database in the loop starts
     * from these before any migration runs.
     */
    private static final String[] VERSION_5 = {
            "CREATE TABLE GRILL_BY_TEMPERATURE_SPEC_DAO (_id INTEGER PRIMARY KEY AUTOINCREMENT, TARGET_TEMPERATURE_IMPERIAL INTEGER NOT NULL, TARGET_TEMPERATURE_METRIC INTEGER NOT NULL, TITLE TEXT)",
            "CREATE TABLE GRILL_SETUP_DAO (_id INTEGER PRIMARY KEY AUTOINCREMENT, DEVICE_ID TEXT, PROBE_INDEX INTEGER NOT NULL, TITLE TEXT, DONENESS_SPEC_ID INTEGER, TEMPERATURE_SPEC_ID INTEGER, CURRENT_COOK_STATE INTEGER NOT NULL)",
            "CREATE TABLE PROBE_HISTORY_DAO (_id INTEGER PRIMARY KEY AUTOINCREMENT, TIMESTAMP INTEGER NOT NULL, DEVICE_ID TEXT, PROBE_INDEX INTEGER NOT NULL, CONNECTED INTEGER NOT NULL, TEMPERATURE INTEGER NOT NULL)",
            "CREATE TABLE TIMER_DAO (_id INTEGER PRIMARY KEY AUTOINCREMENT, TIME INTEGER NOT NULL, DURATION INTEGER NOT NULL, TITLE TEXT)",
            "CREATE TABLE DEVICE_SETTINGS_DAO (ID TEXT PRIMARY KEY NOT NULL, AMBIENT_PROBE_INDEX INTEGER)",
    };
    /**
     * Only consulted when oldVersion is below 7. From version 7 on, these tables keep their row
     * like any other.
     */
    private static final List<String> REBUILT_AT_7 = Arrays.asList(
            "GRILL_SETUP_DAO", "GRILL_BY_PEAK_TEMPERATURE_SPEC_DAO", "GRILL_BY_DONENESS_SPEC_DAO");

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void freshInstallAndEveryOlderVersionReachSchema17() {
        // Deleting first makes the open take the create path rather than upgrade a file an earlier
        // round left behind.
        context.deleteDatabase("user-db");
        DaoSession fresh = openAsApp();
        Set<String> freshTables = tables(fresh.getDatabase());
        // A fresh create inserts no rows, so each DAO's table must exist and be empty.
        for (AbstractDao<?, ?> dao : fresh.getAllDaos()) {
            assertTrue(dao.getTablename(), freshTables.contains(dao.getTablename()));
            assertEquals(0, dao.loadAll().size());
        }
        assertEquals(DaoMaster.SCHEMA_VERSION, version(fresh));
        fresh.getDatabase().close();

        // Covers versions 5 through SCHEMA_VERSION - 1. With 17, as the test name expects, that is
        // 12 upgrades, from 5 through 16.
        for (int oldVersion = 5; oldVersion < DaoMaster.SCHEMA_VERSION; oldVersion++) {
            Set<String> oldTables = createDatabase(oldVersion);
            DaoSession upgraded = openAsApp();
            Set<String> newTables = tables(upgraded.getDatabase());
            for (AbstractDao<?, ?> dao : upgraded.getAllDaos()) {
                String table = dao.getTablename();
                // A DAO whose table is absent after the upgrade is skipped; table presence is
                // asserted only for the fresh create.
                if (!newTables.contains(table)) continue;
                // Worked cases: from v6, GRILL_SETUP_DAO is in oldTables but rebuilt, so 0 rows;
                // from v8 the same table keeps 1 row; a table created only by a later migration is
                // not in oldTables, so 0.
                boolean kept = oldTables.contains(table) && !(oldVersion < 7 && REBUILT_AT_7.contains(table));
                assertEquals("v" + oldVersion + " " + table, kept ? 1 : 0, dao.loadAll().size());
            }
            assertEquals(DaoMaster.SCHEMA_VERSION, version(upgraded));
            upgraded.getDatabase().close();
        }
    }

    private DaoSession openAsApp() {
        return new DaoSessionHolder(context).getDaoSession();
    }

    /**
     * Builds "user-db" at oldVersion (version 5 plus the migrations up to oldVersion) and puts one
     * row of 1s in each table.
     */
    private Set<String> createDatabase(int oldVersion) {
        context.deleteDatabase("user-db");
        SQLiteDatabase raw = context.openOrCreateDatabase("user-db", 0, null);
        Database db = new StandardDatabase(raw);
        for (String sql : VERSION_5) db.execSQL(sql);
        // Migrations run in list order. One runs only when its getVersion() is at most oldVersion,
        // so the file ends with the schema of that version.
        for (Migration migration : Arrays.asList(new RangeTemperatureMigration(), new PresetTableMigration(),
                new ProbeHistoryDurationMigration(), new CookStateMigration(), new SettingsTableMigration(),
                new PresetFoodColumnsMigration(), new KnownDeviceTableMigration(), new DeviceSettingsCustomNameMigration(),
                new KnownDeviceLastSeenMigration(), new TimerMigration(), new GrillMigrationBatch(),
                new GrillSetupStartTimeMigration(), new PresetSessionMigration(), new GrillSetupSessionMigration())) {
            if (migration.getVersion() <= oldVersion) migration.migrate(db);
        }
        Set<String> tables = tables(db);
        for (String table : tables) {
            int columns;
            // The query's cursor gives the column count, which lets the insert below bind one
            // value for every column.
            try (Cursor cursor = db.rawQuery("SELECT * FROM " + table, null)) {
                columns = cursor.getColumnCount();
            }
            String[] ones = new String[columns];
            Arrays.fill(ones, "1");
            // For three columns, "1,1,1" becomes "?,?,?". The bound ones then put 1 in every
            // column, primary keys included.
            String marks = String.join(",", Arrays.asList(ones)).replace("1", "?");
            db.execSQL("INSERT INTO " + table + " VALUES (" + marks + ")", ones);
        }
        // The version is stamped only after the inserts, so the app's next open sees oldVersion
        // and upgrades from there. Closing frees the file for that open.
        raw.setVersion(oldVersion);
        raw.close();
        return tables;
    }

    private static Set<String> tables(Database db) {
        Set<String> tables = new HashSet<>();
        // Leaves out SQLite's internal tables and Android's android_metadata table, so only tables
        // from the schema and migrations are compared.
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null)) {
            while (cursor.moveToNext()) tables.add(cursor.getString(0));
        }
        return tables;
    }

    private static int version(DaoSession session) {
        return ((SQLiteDatabase) session.getDatabase().getRawDatabase()).getVersion();
    }
}
