/*
 * Maps TemperaturePresetDAO to a one-column SQLite table through greenDAO. AbstractDao calls
 * bindValues to write the key into its cached insert or update statement. It calls readKey and the
 * two readEntity methods to turn a cursor row, starting at a column offset, into a key or an
 * entity, and updateKeyAfterInsert to copy the new row id back. createTable and dropTable are
 * static, so they can run on a Database before any DAO instance exists.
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
 * DAO for table "TEMPERATURE_PRESET_DAO".
*/
public class TemperaturePresetDAODao extends AbstractDao<TemperaturePresetDAO, Long> {

    public static final String TABLENAME = "TEMPERATURE_PRESET_DAO";

    /**
     * Properties of entity TemperaturePresetDAO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 ties this property to cursor column offset + 0 and to statement index 1; the
         * last argument is the SQL column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public TemperaturePresetDAODao(DaoConfig config) {
        super(config);
    }
    
    public TemperaturePresetDAODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY without AUTOINCREMENT makes _id the SQLite rowid. A row inserted
        // with a NULL id gets the largest current id plus one, so once the highest row is deleted
        // its id can be handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMPERATURE_PRESET_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMPERATURE_PRESET_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TemperaturePresetDAO entity) {
        // Clearing first matters because a null id is skipped below; without it the statement
        // would keep the id bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TemperaturePresetDAO entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TemperaturePresetDAO readEntity(Cursor cursor, int offset) {
        TemperaturePresetDAO entity = new TemperaturePresetDAO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TemperaturePresetDAO entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TemperaturePresetDAO entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TemperaturePresetDAO entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TemperaturePresetDAO entity) {
        // Unlike getKey, this dereferences entity, so a null entity throws NullPointerException.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
