/*
 * greenDAO DAO mapping PresetEntity to the PRESETS table. Property ordinals 0 to 3, the
 * createTable columns, the cursor offsets and the 1-based statement bindings must all stay in the
 * same order: id, name, highThreshold, lowThreshold. Inserting an entity without an id lets SQLite
 * choose the row id, which updateKeyAfterInsert copies back into the entity.
 */
package com.syrerex.igrill.data.db.vokal;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syrerex.igrill.data.db.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class VokalFoodPresetDAODao extends AbstractDao<PresetEntity, Long> {

    public static final String TABLENAME = "PRESETS";

    public static class Properties {
        /**
         * Id is the primary key, stored in the "_id" column; the other properties use upper-case
         * column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property HighThreshold = new Property(2, int.class, "highThreshold", false, "HIGH_THRESHOLD");
        public final static Property LowThreshold = new Property(3, int.class, "lowThreshold", false, "LOW_THRESHOLD");
    }

    public VokalFoodPresetDAODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The thresholds are NOT NULL to match the primitive int fields, while name may be NULL;
        // with ifNotExists false the statement fails if the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"PRESETS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"HIGH_THRESHOLD\" INTEGER NOT NULL ," + // 2: highThreshold
                "\"LOW_THRESHOLD\" INTEGER NOT NULL );"); // 3: lowThreshold
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRESETS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PresetEntity entity) {
        // Clearing first matters because a null id or name is skipped below; without it a reused
        // statement would keep the previous entity's values there. Left unbound they are NULL, and
        // a NULL INTEGER PRIMARY KEY makes SQLite assign the row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getHighThreshold());
        stmt.bindLong(4, entity.getLowThreshold());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PresetEntity entity) {
        // Same binding as the SQLiteStatement overload, written against greenDAO's statement
        // wrapper; any change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getHighThreshold());
        stmt.bindLong(4, entity.getLowThreshold());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is nonzero when they
        // follow other columns in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PresetEntity readEntity(Cursor cursor, int offset) {
        // A NULL id or name becomes null, while the thresholds are read directly since the schema
        // forbids NULL in those columns.
        PresetEntity entity = new PresetEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // highThreshold
            cursor.getInt(offset + 3) // lowThreshold
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PresetEntity entity, int offset) {
        // Refills an existing entity in place, reading the same columns in the same order as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHighThreshold(cursor.getInt(offset + 2));
        entity.setLowThreshold(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PresetEntity entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it makes hasKey true for the entity
        // from now on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PresetEntity entity) {
        // Null-safe, unlike hasKey, which dereferences the entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PresetEntity entity) {
        // False for an entity that was never inserted, since its id stays null until
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true permits greenDAO update calls for this entity type.
        return true;
    }
    
}
