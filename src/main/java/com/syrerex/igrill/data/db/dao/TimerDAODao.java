/*
 * Maps TimerDAO to the six-column TIMER_DAO table through greenDAO. Three numbers name the same
 * column: the ordinal in Properties, the cursor offset added in readKey and readEntity, and the
 * statement index in bindValues minus one. Adding or reordering a column therefore means changing
 * all three together. On insert, AbstractDao binds the entity with bindValues, runs the statement
 * and hands the new row id to updateKeyAfterInsert. On load it builds entities with the
 * two-argument readEntity; on refresh it overwrites an existing entity with the three-argument
 * one.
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
 * DAO for table "TIMER_DAO".
*/
public class TimerDAODao extends AbstractDao<TimerDAO, Long> {

    public static final String TABLENAME = "TIMER_DAO";

    /**
     * Properties of entity TimerDAO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property Duration = new Property(2, long.class, "duration", false, "DURATION");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property PausedAt = new Property(4, Long.class, "pausedAt", false, "PAUSED_AT");
        /**
         * Ordinal 5 pairs with cursor offset + 5 and statement index 6.
         */
        public final static Property ExpiresAt = new Property(5, long.class, "expiresAt", false, "EXPIRES_AT");
    }



    public TimerDAODao(DaoConfig config) {
        super(config);
    }
    
    public TimerDAODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted timers, so a new timer never
        // receives an old timer's id. The primitive fields become NOT NULL columns; NAME and
        // PAUSED_AT allow NULL to match their nullable Java types.
        db.execSQL("CREATE TABLE " + constraint + "\"TIMER_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"DURATION\" INTEGER NOT NULL ," + // 2: duration
                "\"NAME\" TEXT," + // 3: name
                "\"PAUSED_AT\" INTEGER," + // 4: pausedAt
                "\"EXPIRES_AT\" INTEGER NOT NULL );"); // 5: expiresAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIMER_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TimerDAO entity) {
        // The statement is reused between entities, so bindings are cleared first. Otherwise a
        // null name or pausedAt, which is skipped below, would keep the previous timer's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());
        stmt.bindLong(3, entity.getDuration());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Long pausedAt = entity.getPausedAt();
        // Example: pausedAt 5000 binds 5000 at index 5. A null pausedAt leaves index 5 unbound,
        // which after clearBindings writes NULL.
        if (pausedAt != null) {
            stmt.bindLong(5, pausedAt);
        }
        stmt.bindLong(6, entity.getExpiresAt());
    }

    /**
     * Binds exactly as the DatabaseStatement overload does. The two must be kept identical, or the
     * stored row would depend on which statement type is in use.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TimerDAO entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());
        stmt.bindLong(3, entity.getDuration());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Long pausedAt = entity.getPausedAt();
        if (pausedAt != null) {
            stmt.bindLong(5, pausedAt);
        }
        stmt.bindLong(6, entity.getExpiresAt());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TimerDAO readEntity(Cursor cursor, int offset) {
        TimerDAO entity = new TimerDAO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // time
            cursor.getLong(offset + 2), // duration
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // pausedAt
            cursor.getLong(offset + 5) // expiresAt
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TimerDAO entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setDuration(cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPausedAt(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setExpiresAt(cursor.getLong(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TimerDAO entity, long rowId) {
        // The row id SQLite returns for the insert becomes the key; with AUTOINCREMENT it is the
        // new _id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TimerDAO entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TimerDAO entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
