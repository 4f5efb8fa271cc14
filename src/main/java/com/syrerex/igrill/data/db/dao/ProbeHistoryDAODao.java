/*
 * Maps ProbeHistoryDAO entities to PROBE_HISTORY_DAO rows for greenDAO's AbstractDao. bindValues
 * fills an insert or update statement from the seven fields, and readKey and readEntity read them
 * back from a cursor. Properties, createTable, the 1-based bind indices and the 0-based cursor
 * offsets share one column order. The entity has no relations, so unlike GrillSetupDAODao this DAO
 * keeps no session and attaches nothing.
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
 * DAO for table "PROBE_HISTORY_DAO".
*/
public class ProbeHistoryDAODao extends AbstractDao<ProbeHistoryDAO, Long> {

    public static final String TABLENAME = "PROBE_HISTORY_DAO";

    /**
     * Properties of entity ProbeHistoryDAO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal is the cursor offset and the bind index is one higher. Example: Connected is
         * read at offset + 4 and bound at index 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Timestamp = new Property(1, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property DeviceId = new Property(2, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property ProbeIndex = new Property(3, int.class, "probeIndex", false, "PROBE_INDEX");
        /**
         * Boolean property kept in an INTEGER column.
         */
        public final static Property Connected = new Property(4, boolean.class, "connected", false, "CONNECTED");
        public final static Property Temperature = new Property(5, int.class, "temperature", false, "TEMPERATURE");
        public final static Property Duration = new Property(6, long.class, "duration", false, "DURATION");
    }



    public ProbeHistoryDAODao(DaoConfig config) {
        super(config);
    }
    
    public ProbeHistoryDAODao(DaoConfig config, DaoSession daoSession) {
        // The session goes only to the base class, because this entity has no relations to
        // resolve.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes the statement a no-op when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id and DEVICE_ID may be NULL; the other columns are NOT NULL to match the entity's
        // primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"PROBE_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 1: timestamp
                "\"DEVICE_ID\" TEXT," + // 2: deviceId
                "\"PROBE_INDEX\" INTEGER NOT NULL ," + // 3: probeIndex
                "\"CONNECTED\" INTEGER NOT NULL ," + // 4: connected
                "\"TEMPERATURE\" INTEGER NOT NULL ," + // 5: temperature
                "\"DURATION\" INTEGER NOT NULL );"); // 6: duration
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS turns dropping a missing table into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROBE_HISTORY_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProbeHistoryDAO entity) {
        // Clearing first means a skipped null id or device id binds NULL, rather than a value from
        // an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // With a null id nothing is bound, and AUTOINCREMENT assigns the row id.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTimestamp());
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(3, deviceId);
        }
        stmt.bindLong(4, entity.getProbeIndex());
        // true is stored as 1 and false as 0.
        stmt.bindLong(5, entity.getConnected() ? 1L: 0L);
        stmt.bindLong(6, entity.getTemperature());
        stmt.bindLong(7, entity.getDuration());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProbeHistoryDAO entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; both
        // must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTimestamp());
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(3, deviceId);
        }
        stmt.bindLong(4, entity.getProbeIndex());
        stmt.bindLong(5, entity.getConnected() ? 1L: 0L);
        stmt.bindLong(6, entity.getTemperature());
        stmt.bindLong(7, entity.getDuration());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column holding _id, and the other columns follow it in Properties
        // order.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProbeHistoryDAO readEntity(Cursor cursor, int offset) {
        // Connected reads back true for any nonzero stored value, not only 1.
        ProbeHistoryDAO entity = new ProbeHistoryDAO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // timestamp
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceId
            cursor.getInt(offset + 3), // probeIndex
            cursor.getShort(offset + 4) != 0, // connected
            cursor.getInt(offset + 5), // temperature
            cursor.getLong(offset + 6) // duration
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProbeHistoryDAO entity, int offset) {
        // Refills an existing entity in place, in the same column order as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimestamp(cursor.getLong(offset + 1));
        entity.setDeviceId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProbeIndex(cursor.getInt(offset + 3));
        entity.setConnected(cursor.getShort(offset + 4) != 0);
        entity.setTemperature(cursor.getInt(offset + 5));
        entity.setDuration(cursor.getLong(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProbeHistoryDAO entity, long rowId) {
        // Writes the new row id into the entity, so hasKey then reports it as stored.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProbeHistoryDAO entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProbeHistoryDAO entity) {
        // Unlike getKey, this dereferences the entity, so callers must pass a non-null one.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows changed entities to be written back with update.
        return true;
    }
    
}
