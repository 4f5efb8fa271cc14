/*
 * Maps DeviceSettingsDAO objects to a two-column table keyed by a caller-chosen text ID.
 * createTable and dropTable supply the DDL that DaoMaster runs, and the bindValues overloads copy
 * an entity into statement parameters. readKey and the readEntity methods rebuild entities from
 * cursor columns in the order given by Properties. Because the key is not a row id, the entity
 * must carry its ID before it is saved.
 */
package com.syrerex.igrill.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DEVICE_SETTINGS_DAO".
*/
public class DeviceSettingsDAODao extends AbstractDao<DeviceSettingsDAO, String> {

    public static final String TABLENAME = "DEVICE_SETTINGS_DAO";

    /**
     * Properties of entity DeviceSettingsDAO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match both the cursor offset used when reading and the bind index minus
         * one used when writing; the key column is ID, not _id.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CustomName = new Property(1, String.class, "customName", false, "CUSTOM_NAME");
    }


    public DeviceSettingsDAODao(DaoConfig config) {
        super(config);
    }
    
    public DeviceSettingsDAODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so a plain insert fails in SQLite when the entity's id
        // is null or already stored.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_SETTINGS_DAO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CUSTOM_NAME\" TEXT);"); // 1: customName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_SETTINGS_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceSettingsDAO entity) {
        // Clearing first turns every parameter left unbound into NULL, so a null field writes NULL
        // rather than a value left over from the previous entity on a reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String customName = entity.getCustomName();
        if (customName != null) {
            stmt.bindString(2, customName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceSettingsDAO entity) {
        // Performs the same binding as the DatabaseStatement overload, on the raw Android
        // statement type; a column change must be made in both.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String customName = entity.getCustomName();
        if (customName != null) {
            stmt.bindString(2, customName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset lets the row start partway into the cursor; with offset 3, the key is read from
        // column 3 and customName from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DeviceSettingsDAO readEntity(Cursor cursor, int offset) {
        DeviceSettingsDAO entity = new DeviceSettingsDAO( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // customName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DeviceSettingsDAO entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCustomName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DeviceSettingsDAO entity, long rowId) {
        // The SQLite rowid is ignored because the key is the text ID the entity already holds.
        return entity.getId();
    }
    
    @Override
    public String getKey(DeviceSettingsDAO entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeviceSettingsDAO entity) {
        // Unlike getKey, this dereferences entity, so it must not be called with null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
