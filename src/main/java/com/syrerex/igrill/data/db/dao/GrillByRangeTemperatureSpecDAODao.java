/*
 * Maps GrillByRangeTemperatureSpecDAO objects to and from a six-column SQLite table through the
 * AbstractDao hooks. bindValues fills insert and update statements, readKey and readEntity decode
 * cursor rows, and updateKeyAfterInsert writes the new row id back into the entity. The column
 * order is _id, high imperial, high metric, low imperial, low metric, title. That order must be
 * the same in Properties, in createTable, in the bind indexes (ordinal plus one), in the cursor
 * offsets and in the entity constructor's arguments; a mismatch would swap values silently rather
 * than fail.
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
 * DAO for table "GRILL_BY_RANGE_TEMPERATURE_SPEC_DAO".
*/
public class GrillByRangeTemperatureSpecDAODao extends AbstractDao<GrillByRangeTemperatureSpecDAO, Long> {

    public static final String TABLENAME = "GRILL_BY_RANGE_TEMPERATURE_SPEC_DAO";

    /**
     * Properties of entity GrillByRangeTemperatureSpecDAO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The fourth argument marks Id as the primary key, stored in column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HighTemperatureImperial = new Property(1, int.class, "highTemperatureImperial", false, "HIGH_TEMPERATURE_IMPERIAL");
        public final static Property HighTemperatureMetric = new Property(2, int.class, "highTemperatureMetric", false, "HIGH_TEMPERATURE_METRIC");
        public final static Property LowTemperatureImperial = new Property(3, int.class, "lowTemperatureImperial", false, "LOW_TEMPERATURE_IMPERIAL");
        public final static Property LowTemperatureMetric = new Property(4, int.class, "lowTemperatureMetric", false, "LOW_TEMPERATURE_METRIC");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
    }



    public GrillByRangeTemperatureSpecDAODao(DaoConfig config) {
        super(config);
    }
    
    public GrillByRangeTemperatureSpecDAODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table does nothing instead of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All four bound columns are NOT NULL, so every row has both bounds in both units; only
        // TITLE may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GRILL_BY_RANGE_TEMPERATURE_SPEC_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HIGH_TEMPERATURE_IMPERIAL\" INTEGER NOT NULL ," + // 1: highTemperatureImperial
                "\"HIGH_TEMPERATURE_METRIC\" INTEGER NOT NULL ," + // 2: highTemperatureMetric
                "\"LOW_TEMPERATURE_IMPERIAL\" INTEGER NOT NULL ," + // 3: lowTemperatureImperial
                "\"LOW_TEMPERATURE_METRIC\" INTEGER NOT NULL ," + // 4: lowTemperatureMetric
                "\"TITLE\" TEXT);"); // 5: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GRILL_BY_RANGE_TEMPERATURE_SPEC_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GrillByRangeTemperatureSpecDAO entity) {
        // Clearing first keeps the previous entity's id or title from staying bound when this
        // entity's value is null; an unbound slot is NULL, and a NULL id lets AUTOINCREMENT assign
        // one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The high bound binds at indexes 2 and 3 and the low bound at 4 and 5, one past their
        // ordinals 1 to 4.
        stmt.bindLong(2, entity.getHighTemperatureImperial());
        stmt.bindLong(3, entity.getHighTemperatureMetric());
        stmt.bindLong(4, entity.getLowTemperatureImperial());
        stmt.bindLong(5, entity.getLowTemperatureMetric());
 
        String title = entity.getTitle();
        if (title != null) {
            // Title has ordinal 5, so it binds at index 6.
            stmt.bindString(6, title);
        }
    }

    /**
     * Binds exactly as the overload above does, for the platform statement type; keep the two in
     * step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GrillByRangeTemperatureSpecDAO entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHighTemperatureImperial());
        stmt.bindLong(3, entity.getHighTemperatureMetric());
        stmt.bindLong(4, entity.getLowTemperatureImperial());
        stmt.bindLong(5, entity.getLowTemperatureMetric());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; with offset 2, for example,
        // "_id" is at index 2 and the title at index 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GrillByRangeTemperatureSpecDAO readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, high bound before low bound, which is also the
        // constructor's order; getInt needs no null check because those columns are NOT NULL.
        GrillByRangeTemperatureSpecDAO entity = new GrillByRangeTemperatureSpecDAO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // highTemperatureImperial
            cursor.getInt(offset + 2), // highTemperatureMetric
            cursor.getInt(offset + 3), // lowTemperatureImperial
            cursor.getInt(offset + 4), // lowTemperatureMetric
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // title
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GrillByRangeTemperatureSpecDAO entity, int offset) {
        // Overwrites every field of an existing instance from the cursor, in the same column
        // order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHighTemperatureImperial(cursor.getInt(offset + 1));
        entity.setHighTemperatureMetric(cursor.getInt(offset + 2));
        entity.setLowTemperatureImperial(cursor.getInt(offset + 3));
        entity.setLowTemperatureMetric(cursor.getInt(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(GrillByRangeTemperatureSpecDAO entity, long rowId) {
        // Storing the row id makes hasKey true, so later updates and deletes address this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GrillByRangeTemperatureSpecDAO entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GrillByRangeTemperatureSpecDAO entity) {
        // Needs a non-null entity; true once the id is set.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that entities of this type can be changed in place; each column has a
        // setter.
        return true;
    }
    
}
