/*
 * Maps KnownDeviceDAO objects to the KNOWN_DEVICE_DAO table through greenDAO's AbstractDao, keyed
 * by the text deviceId. createTable and dropTable manage the schema. The bindValues methods write
 * entity fields into insert or update statements by parameter position, and the readEntity methods
 * rebuild entities from cursor columns. Four things share one column order and must change
 * together: the CREATE TABLE text, the bind indexes (column index plus one), the cursor offsets
 * and the Properties ordinals.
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
 * DAO for table "KNOWN_DEVICE_DAO".
 */
public class KnownDeviceDAODao extends AbstractDao<KnownDeviceDAO, String> {

    public static final String TABLENAME = "KNOWN_DEVICE_DAO";

    public KnownDeviceDAODao(DaoConfig config) {
        super(config);
    }

    public KnownDeviceDAODao(DaoConfig config, DaoSession daoSession) {
        super(config,
                daoSession);
    }

    /** Creates the underlying database table.  */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists
                ? "IF NOT EXISTS "
                : "";
        // DEVICE_ID is the only NOT NULL column; the other two accept NULL, which matches the null
        // checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"KNOWN_DEVICE_DAO\" (" + //
                "\"DEVICE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: deviceId
                "\"DEVICE_TYPE_ID\" TEXT," + // 1: deviceTypeId
                "\"LAST_SEEN\" INTEGER);"); // 2: lastSeen
    }

    /** Drops the underlying database table.  */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE "
                + (ifExists
                ? "IF EXISTS "
                : "") + "\"KNOWN_DEVICE_DAO\"";
        db.execSQL(sql);
    }

    @Override
    public String getKey(KnownDeviceDAO entity) {
        if (entity != null) {
            return entity.getDeviceId();
        }
        else {
            return null;
        }
    }

    /**
     * A key exists whenever deviceId is set; an entity with a null deviceId has no key.
     */
    @Override
    public boolean hasKey(KnownDeviceDAO entity) {
        return entity.getDeviceId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the index of the first entity column in the cursor row, so the key is read
        // from column offset + 0; a NULL there returns null.
        int i = offset + 0;
        return cursor.isNull(i)
               ? null
               : cursor.getString(i);
    }

    /**
     * The key is the text deviceId supplied by the caller, so the SQLite rowId is ignored and the
     * entity is left as it was.
     */
    @Override
    protected final String updateKeyAfterInsert(KnownDeviceDAO entity, long rowId) {
        return entity.getDeviceId();
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KnownDeviceDAO entity) {
        // Null fields are skipped rather than bound, so clearing first keeps a reused statement
        // from carrying the previous entity's value in that slot; unbound parameters are NULL in
        // SQLite.
        stmt.clearBindings();

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(1,
                    deviceId);
        }

        String deviceTypeId = entity.getDeviceTypeId();
        if (deviceTypeId != null) {
            stmt.bindString(2,
                    deviceTypeId);
        }

        Long lastSeen = entity.getLastSeen();
        if (lastSeen != null) {
            stmt.bindLong(3,
                    lastSeen);
        }
    }

    /**
     * Same binding order and null handling as the DatabaseStatement version; the two must stay in
     * step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, KnownDeviceDAO entity) {
        stmt.clearBindings();

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(1,
                    deviceId);
        }

        String deviceTypeId = entity.getDeviceTypeId();
        if (deviceTypeId != null) {
            stmt.bindString(2,
                    deviceTypeId);
        }

        Long lastSeen = entity.getLastSeen();
        if (lastSeen != null) {
            stmt.bindLong(3,
                    lastSeen);
        }
    }

    @Override
    public KnownDeviceDAO readEntity(Cursor cursor, int offset) {
        // Columns are read at offset, offset + 1 and offset + 2, so with offset 3 the id, type and
        // lastSeen come from columns 3, 4 and 5. Each NULL column becomes a null field.
        KnownDeviceDAO entity = new KnownDeviceDAO( //
                cursor.isNull(offset + 0)
                ? null
                : cursor.getString(offset + 0), // deviceId
                cursor.isNull(offset + 1)
                ? null
                : cursor.getString(offset + 1), // deviceTypeId
                cursor.isNull(offset + 2)
                ? null
                : cursor.getLong(offset + 2) // lastSeen
        );
        return entity;
    }

    /**
     * Fills an existing entity in place, using the same column mapping as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, KnownDeviceDAO entity, int offset) {
        entity.setDeviceId(cursor.isNull(offset + 0)
                ? null
                : cursor.getString(offset + 0));
        entity.setDeviceTypeId(cursor.isNull(offset + 1)
                ? null
                : cursor.getString(offset + 1));
        entity.setLastSeen(cursor.isNull(offset + 2)
                ? null
                : cursor.getLong(offset + 2));
    }

    /**
     * Each Property's first argument is its column index, and the true flag marks DEVICE_ID as the
     * primary key.
     */
    public static class Properties {

        public final static Property DeviceId    = new Property(0,
                String.class,
                "deviceId",
                true,
                "DEVICE_ID");
        public final static Property DeviceTypeId = new Property(1,
                String.class,
                "deviceTypeId",
                false,
                "DEVICE_TYPE_ID");
        public final static Property LastSeen    = new Property(2,
                Long.class,
                "lastSeen",
                false,
                "LAST_SEEN");
    }
}
