/*
 * Builds and opens the greenDAO schema for the app's eleven entity tables at version 17.
 * createAllTables and dropAllTables run each DAO's static DDL in one fixed order. The constructor
 * registers the same DAO classes so the base class builds one DaoConfig per table, and newSession
 * hands that config map to DaoSession. OpenHelper creates every table when the database is new,
 * and DevOpenHelper drops and recreates them whenever the stored version is older.
 */
package com.syrerex.igrill.data.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.syrerex.igrill.data.db.vokal.VokalFoodPresetDAODao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 17): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper stores this as the database's user version, so raising it sends an existing
     * database through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 17;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, each CREATE TABLE fails if the table is already present. A new
        // table's DAO must be added here, in dropAllTables and in the constructor, or it is never
        // created or has no config.
        GrillByPeakTemperatureSpecDAODao.createTable(db, ifNotExists);
        KnownDeviceDAODao.createTable(db, ifNotExists);
        GrillByRangeTemperatureSpecDAODao.createTable(db, ifNotExists);
        ProbeHistoryDAODao.createTable(db, ifNotExists);
        PresetDAODao.createTable(db, ifNotExists);
        GrillSetupDAODao.createTable(db, ifNotExists);
        DeviceSettingsDAODao.createTable(db, ifNotExists);
        TimerDAODao.createTable(db, ifNotExists);
        GrillByDonenessSpecDAODao.createTable(db, ifNotExists);
        TemperaturePresetDAODao.createTable(db, ifNotExists);
        VokalFoodPresetDAODao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Passing ifExists true lets the drop run on a database that lacks some of these tables.
        GrillByPeakTemperatureSpecDAODao.dropTable(db, ifExists);
        KnownDeviceDAODao.dropTable(db, ifExists);
        GrillByRangeTemperatureSpecDAODao.dropTable(db, ifExists);
        ProbeHistoryDAODao.dropTable(db, ifExists);
        PresetDAODao.dropTable(db, ifExists);
        GrillSetupDAODao.dropTable(db, ifExists);
        DeviceSettingsDAODao.dropTable(db, ifExists);
        TimerDAODao.dropTable(db, ifExists);
        GrillByDonenessSpecDAODao.dropTable(db, ifExists);
        TemperaturePresetDAODao.dropTable(db, ifExists);
        VokalFoodPresetDAODao.dropTable(db, ifExists);
    }

    /**
     * Opens a writable database through DevOpenHelper, creating or upgrading it as needed, and
     * returns a session with the default Session identity scope.
     */
    public static DaoSession newDevSession(Context context, String name) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, name);
        Database db = helper.getWritableDb();
        return new DaoMaster(db).newSession();
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs when the database has just been created, so creating the tables without IF NOT
            // EXISTS is expected to succeed.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // With oldVersion 16 and newVersion 17, every table is dropped and then rebuilt empty
            // by onCreate, so no stored rows survive the upgrade.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Wraps the raw Android database in greenDAO's StandardDatabase adapter, so both constructors
     * end in the same registration path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration makes the base class build a DaoConfig for that DAO and store it in
        // daoConfigMap, where DaoSession later looks it up by DAO class.
        registerDaoClass(GrillByPeakTemperatureSpecDAODao.class);
        registerDaoClass(KnownDeviceDAODao.class);
        registerDaoClass(GrillByRangeTemperatureSpecDAODao.class);
        registerDaoClass(ProbeHistoryDAODao.class);
        registerDaoClass(PresetDAODao.class);
        registerDaoClass(GrillSetupDAODao.class);
        registerDaoClass(DeviceSettingsDAODao.class);
        registerDaoClass(TimerDAODao.class);
        registerDaoClass(GrillByDonenessSpecDAODao.class);
        registerDaoClass(TemperaturePresetDAODao.class);
        registerDaoClass(VokalFoodPresetDAODao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope makes the session cache entities by key, so loading the same row twice
        // through it yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
