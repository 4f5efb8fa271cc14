/*
 * Maps PresetDAO objects to the PRESET_DAO table through greenDAO's AbstractDao, keyed by a Long
 * row id that SQLite assigns on insert. Two fields need converting: the Preset enum is stored as
 * its integer id through PresetDAO.PresetConverter, and the ProbeType is stored as text through
 * grillSessionTypeConverter. The bindValues methods write fields by parameter position, the
 * readEntity methods read them back by cursor offset, and updateKeyAfterInsert copies the new row
 * id onto the entity. Column order in CREATE TABLE, bind indexes, cursor offsets and Properties
 * ordinals all follow the same thirteen positions.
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
 * DAO for table "PRESET_DAO".
 */
public class PresetDAODao extends AbstractDao<PresetDAO, Long> {

    public static final String TABLENAME = "PRESET_DAO";
    /**
     * One converter instance per DAO, shared by every bind and read call on it.
     */
    private final PresetDAO.PresetConverter      presetConverter           = new PresetDAO.PresetConverter();
    /**
     * Used for column 12 both when binding and when reading; its mapping between ProbeType and
     * text is defined in GrillSessionTypeConverter itself.
     */
    private final GrillSessionTypeConverter      grillSessionTypeConverter = new GrillSessionTypeConverter();

    public PresetDAODao(DaoConfig config) {
        super(config);
    }

    public PresetDAODao(DaoConfig config, DaoSession daoSession) {
        super(config,
                daoSession);
    }

    /** Creates the underlying database table.  */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it does
        // nothing when the table is already there.
        String constraint = ifNotExists
                ? "IF NOT EXISTS "
                : "";
        // _id is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid, so an insert with
        // no id gets a fresh number. The six temperature columns and GRILL_SESSION_TYPE are NOT
        // NULL; the rest accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PRESET_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PRESET\" INTEGER," + // 1: preset
                "\"PRESET_NAME\" TEXT," + // 2: presetName
                "\"TARGET_TEMPERATURE_IMPERIAL\" INTEGER NOT NULL ," + // 3: targetTemperatureImperial
                "\"TARGET_TEMPERATURE_METRIC\" INTEGER NOT NULL ," + // 4: targetTemperatureMetric
                "\"HIGH_TEMPERATURE_IMPERIAL\" INTEGER NOT NULL ," + // 5: highTemperatureImperial
                "\"HIGH_TEMPERATURE_METRIC\" INTEGER NOT NULL ," + // 6: highTemperatureMetric
                "\"LOW_TEMPERATURE_IMPERIAL\" INTEGER NOT NULL ," + // 7: lowTemperatureImperial
                "\"LOW_TEMPERATURE_METRIC\" INTEGER NOT NULL ," + // 8: lowTemperatureMetric
                "\"FOOD_CATEGORY_ID\" TEXT," + // 9: foodCategoryId
                "\"FOOD_SUB_CATEGORY_ID\" TEXT," + // 10: foodSubCategoryId
                "\"DONENESS_ID\" TEXT," + // 11: donenessId
                "\"GRILL_SESSION_TYPE\" TEXT NOT NULL );"); // 12: grillSessionType
    }

    /** Drops the underlying database table.  */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error.
        String sql = "DROP TABLE "
                + (ifExists
                ? "IF EXISTS "
                : "") + "\"PRESET_DAO\"";
        db.execSQL(sql);
    }

    /**
     * A null entity yields a null key instead of being dereferenced.
     */
    @Override
    public Long getKey(PresetDAO entity) {
        if (entity != null) {
            return entity.getId();
        }
        else {
            return null;
        }
    }

    /**
     * An entity has a key only once its id is set, which updateKeyAfterInsert does after an
     * insert.
     */
    @Override
    public boolean hasKey(PresetDAO entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id sits at the first entity column, offset + 0; a NULL there returns null.
        int i = offset + 0;
        return cursor.isNull(i)
               ? null
               : cursor.getLong(i);
    }

    /**
     * Copies the SQLite row id onto the entity so later updates and deletes find the same row; for
     * example, a first insert returning rowId 5 sets id to 5.
     */
    @Override
    protected final Long updateKeyAfterInsert(PresetDAO entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PresetDAO entity) {
        // Nullable fields below are skipped when null, so clearing first leaves those slots NULL
        // instead of keeping values from a previous entity bound to a reused statement.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, and SQLite then assigns the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1,
                    id);
        }

        // The enum is bound as its integer id, so RANGE binds 3 to parameter 2.
        PresetDAO.Preset preset = entity.getPreset();
        if (preset != null) {
            stmt.bindLong(2,
                    presetConverter.convertToDatabaseValue(preset));
        }

        String presetName = entity.getPresetName();
        if (presetName != null) {
            stmt.bindString(3,
                    presetName);
        }
        // The six temperatures are primitive ints and are always bound to parameters 4 to 9,
        // matching their NOT NULL columns.
        stmt.bindLong(4,
                entity.getTargetTemperatureImperial());
        stmt.bindLong(5,
                entity.getTargetTemperatureMetric());
        stmt.bindLong(6,
                entity.getHighTemperatureImperial());
        stmt.bindLong(7,
                entity.getHighTemperatureMetric());
        stmt.bindLong(8,
                entity.getLowTemperatureImperial());
        stmt.bindLong(9,
                entity.getLowTemperatureMetric());

        String foodCategoryId = entity.getFoodCategoryId();
        if (foodCategoryId != null) {
            stmt.bindString(10,
                    foodCategoryId);
        }

        String foodSubCategoryId = entity.getFoodSubCategoryId();
        if (foodSubCategoryId != null) {
            stmt.bindString(11,
                    foodSubCategoryId);
        }

        String donenessId = entity.getDonenessId();
        if (donenessId != null) {
            stmt.bindString(12,
                    donenessId);
        }
        // Bound unconditionally because GRILL_SESSION_TYPE is NOT NULL; the text comes from
        // grillSessionTypeConverter.
        stmt.bindString(13,
                grillSessionTypeConverter.convertToDatabaseValue(entity.getGrillSessionType()));
    }

    /**
     * Mirrors the DatabaseStatement version parameter for parameter; a change to one must be made
     * in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PresetDAO entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1,
                    id);
        }

        PresetDAO.Preset preset = entity.getPreset();
        if (preset != null) {
            stmt.bindLong(2,
                    presetConverter.convertToDatabaseValue(preset));
        }

        String presetName = entity.getPresetName();
        if (presetName != null) {
            stmt.bindString(3,
                    presetName);
        }
        stmt.bindLong(4,
                entity.getTargetTemperatureImperial());
        stmt.bindLong(5,
                entity.getTargetTemperatureMetric());
        stmt.bindLong(6,
                entity.getHighTemperatureImperial());
        stmt.bindLong(7,
                entity.getHighTemperatureMetric());
        stmt.bindLong(8,
                entity.getLowTemperatureImperial());
        stmt.bindLong(9,
                entity.getLowTemperatureMetric());

        String foodCategoryId = entity.getFoodCategoryId();
        if (foodCategoryId != null) {
            stmt.bindString(10,
                    foodCategoryId);
        }

        String foodSubCategoryId = entity.getFoodSubCategoryId();
        if (foodSubCategoryId != null) {
            stmt.bindString(11,
                    foodSubCategoryId);
        }

        String donenessId = entity.getDonenessId();
        if (donenessId != null) {
            stmt.bindString(12,
                    donenessId);
        }
        stmt.bindString(13,
                grillSessionTypeConverter.convertToDatabaseValue(entity.getGrillSessionType()));
    }

    @Override
    public PresetDAO readEntity(Cursor cursor, int offset) {
        // Arguments follow the PresetDAO constructor order. Nullable columns are checked with
        // isNull first, while the temperature and grill session type columns are NOT NULL and are
        // read directly. For a row starting at offset 2, id comes from column 2 and
        // grillSessionType from column 14.
        PresetDAO entity = new PresetDAO( //
                cursor.isNull(offset + 0)
                ? null
                : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1)
                ? null
                : presetConverter.convertToEntityProperty(cursor.getInt(offset + 1)), // preset
                cursor.isNull(offset + 2)
                ? null
                : cursor.getString(offset + 2), // presetName
                cursor.getInt(offset + 3), // targetTemperatureImperial
                cursor.getInt(offset + 4), // targetTemperatureMetric
                cursor.getInt(offset + 5), // highTemperatureImperial
                cursor.getInt(offset + 6), // highTemperatureMetric
                cursor.getInt(offset + 7), // lowTemperatureImperial
                cursor.getInt(offset + 8), // lowTemperatureMetric
                cursor.isNull(offset + 9)
                ? null
                : cursor.getString(offset + 9), // foodCategoryId
                cursor.isNull(offset + 10)
                ? null
                : cursor.getString(offset + 10), // foodSubCategoryId
                cursor.isNull(offset + 11)
                ? null
                : cursor.getString(offset + 11), // donenessId
                grillSessionTypeConverter.convertToEntityProperty(cursor.getString(offset + 12)) // grillSessionType
        );
        return entity;
    }

    /**
     * Fills an existing entity in place, column by column, with the same mapping and null rules as
     * the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, PresetDAO entity, int offset) {
        entity.setId(cursor.isNull(offset + 0)
                ? null
                : cursor.getLong(offset + 0));
        // A stored 1 becomes DONENESS, a value with no matching constant becomes DEFAULT through
        // the converter, and NULL stays null.
        entity.setPreset(cursor.isNull(offset + 1)
                ? null
                : presetConverter.convertToEntityProperty(cursor.getInt(offset + 1)));
        entity.setPresetName(cursor.isNull(offset + 2)
                ? null
                : cursor.getString(offset + 2));
        entity.setTargetTemperatureImperial(cursor.getInt(offset + 3));
        entity.setTargetTemperatureMetric(cursor.getInt(offset + 4));
        entity.setHighTemperatureImperial(cursor.getInt(offset + 5));
        entity.setHighTemperatureMetric(cursor.getInt(offset + 6));
        entity.setLowTemperatureImperial(cursor.getInt(offset + 7));
        entity.setLowTemperatureMetric(cursor.getInt(offset + 8));
        entity.setFoodCategoryId(cursor.isNull(offset + 9)
                ? null
                : cursor.getString(offset + 9));
        entity.setFoodSubCategoryId(cursor.isNull(offset + 10)
                ? null
                : cursor.getString(offset + 10));
        entity.setDonenessId(cursor.isNull(offset + 11)
                ? null
                : cursor.getString(offset + 11));
        // The text goes to grillSessionTypeConverter without a null check, since the column is
        // declared NOT NULL.
        entity.setGrillSessionType(grillSessionTypeConverter.convertToEntityProperty(cursor.getString(offset + 12)));
    }

    /**
     * Each Property lists column index, Java type, field name, primary-key flag and column name;
     * only Id has the flag set.
     */
    public static class Properties {

        public final static Property Id                         = new Property(0,
                Long.class,
                "id",
                true,
                "_id");
        /**
         * Declared with the stored type Integer rather than Preset, because the column holds the
         * converted id.
         */
        public final static Property Preset                     = new Property(1,
                Integer.class,
                "preset",
                false,
                "PRESET");
        public final static Property PresetName                 = new Property(2,
                String.class,
                "presetName",
                false,
                "PRESET_NAME");
        public final static Property TargetTemperatureImperial = new Property(3,
                int.class,
                "targetTemperatureImperial",
                false,
                "TARGET_TEMPERATURE_IMPERIAL");
        public final static Property TargetTemperatureMetric   = new Property(4,
                int.class,
                "targetTemperatureMetric",
                false,
                "TARGET_TEMPERATURE_METRIC");
        public final static Property HighTemperatureImperial   = new Property(5,
                int.class,
                "highTemperatureImperial",
                false,
                "HIGH_TEMPERATURE_IMPERIAL");
        public final static Property HighTemperatureMetric     = new Property(6,
                int.class,
                "highTemperatureMetric",
                false,
                "HIGH_TEMPERATURE_METRIC");
        public final static Property LowTemperatureImperial    = new Property(7,
                int.class,
                "lowTemperatureImperial",
                false,
                "LOW_TEMPERATURE_IMPERIAL");
        public final static Property LowTemperatureMetric      = new Property(8,
                int.class,
                "lowTemperatureMetric",
                false,
                "LOW_TEMPERATURE_METRIC");
        public final static Property FoodCategoryId            = new Property(9,
                String.class,
                "foodCategoryId",
                false,
                "FOOD_CATEGORY_ID");
        public final static Property FoodSubCategoryId         = new Property(10,
                String.class,
                "foodSubCategoryId",
                false,
                "FOOD_SUB_CATEGORY_ID");
        public final static Property DonenessId                = new Property(11,
                String.class,
                "donenessId",
                false,
                "DONENESS_ID");
        /**
         * Likewise declared as String, the column's stored type, rather than ProbeType.
         */
        public final static Property GrillSessionType          = new Property(12,
                String.class,
                "grillSessionType",
                false,
                "GRILL_SESSION_TYPE");
    }
}
