/*
 * Maps GrillByDonenessSpecDAO objects to a four-column table whose key is an autoincrement row id.
 * DaoMaster runs the static DDL methods. The bindValues overloads write the fields to statement
 * parameters 1 to 4, and readKey and readEntity read them back in the same column order, shifted
 * by offset. After an insert, the DAO writes the new row id back into the entity, so saved objects
 * carry their key.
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
 * DAO for table "GRILL_BY_DONENESS_SPEC_DAO".
*/
public class GrillByDonenessSpecDAODao extends AbstractDao<GrillByDonenessSpecDAO, Long> {

    public static final String TABLENAME = "GRILL_BY_DONENESS_SPEC_DAO";

    /**
     * Properties of entity GrillByDonenessSpecDAO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Column _id aliases the SQLite rowid; the Long type allows null, so new entities can be
         * inserted without an id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FoodCategoryId = new Property(1, String.class, "foodCategoryId", false, "FOOD_CATEGORY_ID");
        public final static Property FoodSubCategoryId = new Property(2, String.class, "foodSubCategoryId", false, "FOOD_SUB_CATEGORY_ID");
        /**
         * The donenessLevelKey field is stored in column DONENESS_ID, so raw SQL must use that
         * name, while QueryBuilder code can use this constant.
         */
        public final static Property DonenessLevelKey = new Property(3, String.class, "donenessLevelKey", false, "DONENESS_ID");
    }


    public GrillByDonenessSpecDAODao(DaoConfig config) {
        super(config);
    }
    
    public GrillByDonenessSpecDAODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY AUTOINCREMENT makes _id the rowid and stops SQLite from reusing the
        // ids of deleted rows; the three text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GRILL_BY_DONENESS_SPEC_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FOOD_CATEGORY_ID\" TEXT," + // 1: foodCategoryId
                "\"FOOD_SUB_CATEGORY_ID\" TEXT," + // 2: foodSubCategoryId
                "\"DONENESS_ID\" TEXT);"); // 3: donenessLevelKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GRILL_BY_DONENESS_SPEC_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GrillByDonenessSpecDAO entity) {
        stmt.clearBindings();
 
        // A null id is left unbound, so after clearBindings the parameter is NULL and SQLite
        // assigns the next id. A set id, such as 5, is bound, and the row is written as row 5.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String foodCategoryId = entity.getFoodCategoryId();
        if (foodCategoryId != null) {
            stmt.bindString(2, foodCategoryId);
        }
 
        String foodSubCategoryId = entity.getFoodSubCategoryId();
        if (foodSubCategoryId != null) {
            stmt.bindString(3, foodSubCategoryId);
        }
 
        String donenessLevelKey = entity.getDonenessLevelKey();
        if (donenessLevelKey != null) {
            stmt.bindString(4, donenessLevelKey);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GrillByDonenessSpecDAO entity) {
        // Duplicates the DatabaseStatement overload for the raw Android statement type; any column
        // change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String foodCategoryId = entity.getFoodCategoryId();
        if (foodCategoryId != null) {
            stmt.bindString(2, foodCategoryId);
        }
 
        String foodSubCategoryId = entity.getFoodSubCategoryId();
        if (foodSubCategoryId != null) {
            stmt.bindString(3, foodSubCategoryId);
        }
 
        String donenessLevelKey = entity.getDonenessLevelKey();
        if (donenessLevelKey != null) {
            stmt.bindString(4, donenessLevelKey);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at offset + 0; with offset 4, the key comes from column 4 and donenessLevelKey
        // from column 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GrillByDonenessSpecDAO readEntity(Cursor cursor, int offset) {
        GrillByDonenessSpecDAO entity = new GrillByDonenessSpecDAO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // foodCategoryId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // foodSubCategoryId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // donenessLevelKey
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GrillByDonenessSpecDAO entity, int offset) {
        // Refills an existing instance in place, setting fields back to null wherever the columns
        // hold NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFoodCategoryId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFoodSubCategoryId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDonenessLevelKey(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(GrillByDonenessSpecDAO entity, long rowId) {
        // rowId is the value SQLite returned for the insert; storing it on the entity lets later
        // updates and deletes find the row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GrillByDonenessSpecDAO entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GrillByDonenessSpecDAO entity) {
        // Unlike getKey, this needs a non-null entity; a false result means the entity carries no
        // id yet.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
