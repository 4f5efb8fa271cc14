/*
 * Maps GrillSetupDAO entities to GRILL_SETUP_DAO rows for greenDAO's AbstractDao, which calls
 * these hooks for its queries, inserts and updates. bindValues writes the ten fields into a
 * statement, and readEntity builds or refills an entity from a cursor. The session type passes
 * through GrillSessionTypeConverter in both directions. Properties, createTable, the bind indices
 * and the cursor offsets share one column order, so a column change must be made in all four.
 * Every attached entity gets this DAO's DaoSession, which the entity needs to load its spec
 * relations.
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
 * DAO for table "GRILL_SETUP_DAO".
*/
public class GrillSetupDAODao extends AbstractDao<GrillSetupDAO, Long> {

    /**
     * Same name that the create and drop SQL spell out inline.
     */
    public static final String TABLENAME = "GRILL_SETUP_DAO";

    /**
     * Properties of entity GrillSetupDAO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column's 0-based position and is used as the cursor
         * offset in readEntity; bind indices are one higher. Example: SessionType is ordinal 9, so
         * it is read at offset + 9 and bound at index 10.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property ProbeIndex = new Property(2, int.class, "probeIndex", false, "PROBE_INDEX");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property DonenessSpecId = new Property(4, Long.class, "donenessSpecId", false, "DONENESS_SPEC_ID");
        public final static Property TemperaturePeakSpecId = new Property(5, Long.class, "temperaturePeakSpecId", false, "TEMPERATURE_PEAK_SPEC_ID");
        public final static Property TemperatureRangeSpecId = new Property(6, Long.class, "temperatureRangeSpecId", false, "TEMPERATURE_RANGE_SPEC_ID");
        public final static Property CurrentCookState = new Property(7, int.class, "currentCookState", false, "CURRENT_COOK_STATE");
        public final static Property StartTime = new Property(8, long.class, "startTime", false, "START_TIME");
        /**
         * Typed String because the column holds the converted text, while the entity field is a
         * ProbeType.
         */
        public final static Property SessionType = new Property(9, String.class, "sessionType", false, "SESSION_TYPE");
    }

    /**
     * Left null by the config-only constructor; attachEntity then hands null to entities, and
     * their relation getters throw DaoException.
     */
    private DaoSession daoSession;

    /**
     * The converter has no fields, so one instance serves every bind and read.
     */
    private final GrillSessionTypeConverter sessionTypeConverter = new GrillSessionTypeConverter();

    public GrillSetupDAODao(DaoConfig config) {
        super(config);
    }
    
    public GrillSetupDAODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes the statement a no-op, rather than an error, when the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three spec id columns are plain nullable INTEGERs with no foreign key, so the
        // database does not check that a referenced spec exists.
        db.execSQL("CREATE TABLE " + constraint + "\"GRILL_SETUP_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEVICE_ID\" TEXT," + // 1: deviceId
                "\"PROBE_INDEX\" INTEGER NOT NULL ," + // 2: probeIndex
                "\"TITLE\" TEXT," + // 3: title
                "\"DONENESS_SPEC_ID\" INTEGER," + // 4: donenessSpecId
                "\"TEMPERATURE_PEAK_SPEC_ID\" INTEGER," + // 5: temperaturePeakSpecId
                "\"TEMPERATURE_RANGE_SPEC_ID\" INTEGER," + // 6: temperatureRangeSpecId
                "\"CURRENT_COOK_STATE\" INTEGER NOT NULL ," + // 7: currentCookState
                "\"START_TIME\" INTEGER NOT NULL ," + // 8: startTime
                "\"SESSION_TYPE\" TEXT NOT NULL );"); // 9: sessionType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS likewise turns dropping a missing table into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GRILL_SETUP_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GrillSetupDAO entity) {
        // Clearing first means a field skipped below as null binds NULL, rather than a value left
        // from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // With a null id nothing is bound, and AUTOINCREMENT assigns the row id on insert.
            stmt.bindLong(1, id);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
        // Primitive fields map to NOT NULL columns, so they are bound without a null check.
        stmt.bindLong(3, entity.getProbeIndex());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        Long donenessSpecId = entity.getDonenessSpecId();
        if (donenessSpecId != null) {
            stmt.bindLong(5, donenessSpecId);
        }
 
        Long temperaturePeakSpecId = entity.getTemperaturePeakSpecId();
        if (temperaturePeakSpecId != null) {
            stmt.bindLong(6, temperaturePeakSpecId);
        }
 
        Long temperatureRangeSpecId = entity.getTemperatureRangeSpecId();
        if (temperatureRangeSpecId != null) {
            stmt.bindLong(7, temperatureRangeSpecId);
        }
        // Stores the CookStatus ordinal that getCookState later indexes with.
        stmt.bindLong(8, entity.getCurrentCookState());
        stmt.bindLong(9, entity.getStartTime());

        // SESSION_TYPE is NOT NULL, so the session type is bound without a null check.
        stmt.bindString(10, sessionTypeConverter.convertToDatabaseValue(entity.getSessionType()));
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GrillSetupDAO entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; both
        // must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
        stmt.bindLong(3, entity.getProbeIndex());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        Long donenessSpecId = entity.getDonenessSpecId();
        if (donenessSpecId != null) {
            stmt.bindLong(5, donenessSpecId);
        }
 
        Long temperaturePeakSpecId = entity.getTemperaturePeakSpecId();
        if (temperaturePeakSpecId != null) {
            stmt.bindLong(6, temperaturePeakSpecId);
        }
 
        Long temperatureRangeSpecId = entity.getTemperatureRangeSpecId();
        if (temperatureRangeSpecId != null) {
            stmt.bindLong(7, temperatureRangeSpecId);
        }
        stmt.bindLong(8, entity.getCurrentCookState());
        stmt.bindLong(9, entity.getStartTime());

        // SESSION_TYPE is NOT NULL, so the session type is bound without a null check.
        stmt.bindString(10, sessionTypeConverter.convertToDatabaseValue(entity.getSessionType()));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column holding _id, and the other columns follow it in Properties
        // order.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GrillSetupDAO readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull so they come back as null instead of a number.
        GrillSetupDAO entity = new GrillSetupDAO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceId
            cursor.getInt(offset + 2), // probeIndex
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // donenessSpecId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // temperaturePeakSpecId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // temperatureRangeSpecId
            cursor.getInt(offset + 7), // currentCookState
            cursor.getLong(offset + 8), // startTime
            sessionTypeConverter.convertToEntityProperty(cursor.getString(offset + 9)) // sessionType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GrillSetupDAO entity, int offset) {
        // Refills an existing entity in place, using the same column order and null handling as
        // the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProbeIndex(cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDonenessSpecId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setTemperaturePeakSpecId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setTemperatureRangeSpecId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCurrentCookState(cursor.getInt(offset + 7));
        entity.setStartTime(cursor.getLong(offset + 8));
        // Any stored text other than "ambient" reads back as CORE, and NULL reads back as null.
        entity.setSessionType(sessionTypeConverter.convertToEntityProperty(cursor.getString(offset + 9)));
     }
    
    /**
     * Loaded and inserted setups get this session, through which they resolve their spec
     * relations.
     */
    @Override
    protected final void attachEntity(GrillSetupDAO entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    protected final Long updateKeyAfterInsert(GrillSetupDAO entity, long rowId) {
        // Writes the new row id into the entity, so hasKey and later updates see it as stored.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GrillSetupDAO entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GrillSetupDAO entity) {
        // Unlike getKey, this dereferences the entity, so callers must pass a non-null one.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows changed entities to be written back with update.
        return true;
    }
    
}
