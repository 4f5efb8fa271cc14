/*
 * Maps GrillByPeakTemperatureSpecDAO objects to and from a four-column SQLite table through the
 * AbstractDao hooks. bindValues fills an insert or update statement, readKey and readEntity take
 * values out of a cursor, and updateKeyAfterInsert writes the new row id back into the entity.
 * Column positions must agree in three places: the Properties ordinals, the column order in
 * createTable, and the bind indexes, which are 1-based and so always one more than the ordinal.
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
 * DAO for table "GRILL_BY_PEAK_TEMPERATURE_SPEC_DAO".
*/
public class GrillByPeakTemperatureSpecDAODao extends AbstractDao<GrillByPeakTemperatureSpecDAO, Long> {

    public static final String TABLENAME = "GRILL_BY_PEAK_TEMPERATURE_SPEC_DAO";

    /**
     * Properties of entity GrillByPeakTemperatureSpecDAO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The fourth argument marks Id as the primary key; its column is "_id", not "ID" like the
         * others.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TargetTemperatureImperial = new Property(1, int.class, "targetTemperatureImperial", false, "TARGET_TEMPERATURE_IMPERIAL");
        public final static Property TargetTemperatureMetric = new Property(2, int.class, "targetTemperatureMetric", false, "TARGET_TEMPERATURE_METRIC");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
    }



    public GrillByPeakTemperatureSpecDAODao(DaoConfig config) {
        super(config);
    }
    
    public GrillByPeakTemperatureSpecDAODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both temperature columns are NOT NULL to match the int fields, which can never be null;
        // TITLE may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GRILL_BY_PEAK_TEMPERATURE_SPEC_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TARGET_TEMPERATURE_IMPERIAL\" INTEGER NOT NULL ," + // 1: targetTemperatureImperial
                "\"TARGET_TEMPERATURE_METRIC\" INTEGER NOT NULL ," + // 2: targetTemperatureMetric
                "\"TITLE\" TEXT);"); // 3: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GRILL_BY_PEAK_TEMPERATURE_SPEC_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GrillByPeakTemperatureSpecDAO entity) {
        // The statement is reused for many rows, and a null id or title leaves its slot unbound.
        // Clearing first makes such a slot NULL rather than the previous entity's value; with a
        // NULL id, the AUTOINCREMENT key assigns the next row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Ordinal 1 binds at index 2, ordinal 2 at index 3, and so on.
        stmt.bindLong(2, entity.getTargetTemperatureImperial());
        stmt.bindLong(3, entity.getTargetTemperatureMetric());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
    }

    /**
     * Same binding as the overload above, for the platform statement type; when a column changes,
     * both overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GrillByPeakTemperatureSpecDAO entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTargetTemperatureImperial());
        stmt.bindLong(3, entity.getTargetTemperatureMetric());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so "_id" is at offset + 0;
        // with offset 4, for example, the title is read from index 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GrillByPeakTemperatureSpecDAO readEntity(Cursor cursor, int offset) {
        // No null check on the two temperature columns, because the schema keeps them NOT NULL.
        GrillByPeakTemperatureSpecDAO entity = new GrillByPeakTemperatureSpecDAO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // targetTemperatureImperial
            cursor.getInt(offset + 2), // targetTemperatureMetric
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // title
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GrillByPeakTemperatureSpecDAO entity, int offset) {
        // Refills an existing instance in place, column by column, instead of constructing a new
        // one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTargetTemperatureImperial(cursor.getInt(offset + 1));
        entity.setTargetTemperatureMetric(cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(GrillByPeakTemperatureSpecDAO entity, long rowId) {
        // Once the id is set, hasKey returns true and later updates address this same row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GrillByPeakTemperatureSpecDAO entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GrillByPeakTemperatureSpecDAO entity) {
        // The entity must not be null; the key counts as present once the id is set.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that entities of this type can be changed in place; every column has a
        // setter.
        return true;
    }
    
}
