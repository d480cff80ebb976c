/*
 * Maps DerivativeDownApk objects to the seven-column DERIVATIVE_DOWN_APK table through greenDAO's
 * AbstractDao hooks, keyed by an autoincrement _id with a unique AD_ID. The static createTable and
 * dropTable methods manage the schema. bindValues writes an entity into an insert or update
 * statement, and the readEntity methods rebuild one from a cursor row. updateKeyAfterInsert copies
 * the new row id back into the entity. The Properties ordinals, the CREATE TABLE column order, the
 * 1-based bind indices and the cursor offsets all describe the same order and must change
 * together.
 */
package com.belnelin.sjlsb.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnelin.sjlsb.db.DerivativeDownApk;

import app.core.main.db.DownApkDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DERIVATIVE_DOWN_APK".
*/
public class DerivativeDownApkDao extends AbstractDao<DerivativeDownApk, Long> {

    /**
     * Same table name as the literal quoted in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "DERIVATIVE_DOWN_APK";

    /**
     * Properties of entity DerivativeDownApk.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position in a row, so Id is read at offset + 0. It is a
         * nullable Long so that an entity that has not been saved has no key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * AD_ID is declared UNIQUE, so SQLite rejects a second row with the same adId.
         */
        public final static Property AdId = new Property(1, int.class, "adId", false, "AD_ID");
        public final static Property ContentLength = new Property(2, long.class, "contentLength", false, "CONTENT_LENGTH");
        /**
         * Stored as an INTEGER 0 or 1, because SQLite has no boolean column type.
         */
        public final static Property Status = new Property(3, boolean.class, "status", false, "STATUS");
        public final static Property Progress = new Property(4, long.class, "progress", false, "PROGRESS");
        public final static Property AdName = new Property(5, String.class, "adName", false, "AD_NAME");
        public final static Property CurTime = new Property(6, long.class, "curTime", false, "CUR_TIME");
    }


    public DerivativeDownApkDao(DaoConfig config, DownApkDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and is a no-op
        // when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DERIVATIVE_DOWN_APK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AD_ID\" INTEGER NOT NULL UNIQUE ," + // 1: adId
                "\"CONTENT_LENGTH\" INTEGER NOT NULL ," + // 2: contentLength
                "\"STATUS\" INTEGER NOT NULL ," + // 3: status
                "\"PROGRESS\" INTEGER NOT NULL ," + // 4: progress
                "\"AD_NAME\" TEXT," + // 5: adName
                "\"CUR_TIME\" INTEGER NOT NULL );"); // 6: curTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DERIVATIVE_DOWN_APK\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, DerivativeDownApk entity) {
        // Bindings are cleared first because statements are reused. A null id or adName skips its
        // bind, and the parameter must then be NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indices are the property ordinal plus one. A NULL _id lets SQLite assign the
            // next autoincrement row id.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAdId());
        stmt.bindLong(3, entity.getContentLength());
        // true binds 1 and false binds 0, which readEntity turns back into a boolean with != 0.
        stmt.bindLong(4, entity.getStatus() ? 1L: 0L);
        stmt.bindLong(5, entity.getProgress());
 
        String adName = entity.getAdName();
        if (adName != null) {
            // A null adName leaves parameter 6 NULL, which AD_NAME allows because it is the only
            // column without NOT NULL apart from _id.
            stmt.bindString(6, adName);
        }
        stmt.bindLong(7, entity.getCurTime());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, DerivativeDownApk entity) {
        // Same binding as the SQLiteStatement overload, but through greenDAO's Database
        // abstraction. Both overloads must keep the same indices.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAdId());
        stmt.bindLong(3, entity.getContentLength());
        stmt.bindLong(4, entity.getStatus() ? 1L: 0L);
        stmt.bindLong(5, entity.getProgress());
 
        String adName = entity.getAdName();
        if (adName != null) {
            stmt.bindString(6, adName);
        }
        stmt.bindLong(7, entity.getCurTime());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DerivativeDownApk entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public DerivativeDownApk readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns start in the row. With offset 7, for example, id is
        // read from column 7 and adId from column 8.
        DerivativeDownApk entity = new DerivativeDownApk( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // adId
            cursor.getLong(offset + 2), // contentLength
            cursor.getShort(offset + 3) != 0, // status
            cursor.getLong(offset + 4), // progress
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // adName
            cursor.getLong(offset + 6) // curTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DerivativeDownApk entity, int offset) {
        // Fills an existing object in place, using the same column order as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAdId(cursor.getInt(offset + 1));
        entity.setContentLength(cursor.getLong(offset + 2));
        entity.setStatus(cursor.getShort(offset + 3) != 0);
        entity.setProgress(cursor.getLong(offset + 4));
        entity.setAdName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCurTime(cursor.getLong(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DerivativeDownApk entity, long rowId) {
        // After an insert, the returned row id becomes the entity's id, so hasKey is true from
        // then on.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at the same offset rule as readEntity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DerivativeDownApk entity) {
        // Unlike getKey, this expects a non-null entity. It treats a null id as "not yet stored".
        return entity.getId() != null;
    }

}
