/*
 * Persists TaskDownApk objects in TASK_DOWN_APK, a table with the same seven columns, constraints
 * and greenDAO hooks as the DERIVATIVE_DOWN_APK DAO but for a separate entity type. createTable
 * and dropTable build and remove the schema. bindValues fills insert or update statements, the
 * readEntity methods map cursor rows back, and updateKeyAfterInsert records the generated row id.
 * Property ordinals, CREATE TABLE order, bind indices (ordinal + 1) and cursor offsets must stay
 * aligned.
 */
package com.belnelin.sjlsb.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnelin.sjlsb.db.TaskDownApk;

import app.core.main.db.DownApkDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TASK_DOWN_APK".
*/
public class TaskDownApkDao extends AbstractDao<TaskDownApk, Long> {

    /**
     * Matches the table literal used in createTable and dropTable.
     */
    public static final String TABLENAME = "TASK_DOWN_APK";

    /**
     * Properties of entity TaskDownApk.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column 0. The key is a nullable Long, where null means the row has not been inserted
         * yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Backed by a UNIQUE column, so each adId can occupy at most one row in this table.
         */
        public final static Property AdId = new Property(1, int.class, "adId", false, "AD_ID");
        public final static Property ContentLength = new Property(2, long.class, "contentLength", false, "CONTENT_LENGTH");
        /**
         * Kept as INTEGER 0/1 in the database.
         */
        public final static Property Status = new Property(3, boolean.class, "status", false, "STATUS");
        public final static Property Progress = new Property(4, long.class, "progress", false, "PROGRESS");
        public final static Property AdName = new Property(5, String.class, "adName", false, "AD_NAME");
        public final static Property CurTime = new Property(6, long.class, "curTime", false, "CUR_TIME");
    }


    public TaskDownApkDao(DaoConfig config, DownApkDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds "IF NOT EXISTS " so repeated creation does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means SQLite does not reuse ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"TASK_DOWN_APK\" (" + //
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TASK_DOWN_APK\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, TaskDownApk entity) {
        // Statements are reused, so old bindings are cleared. Otherwise a skipped null id or
        // adName would keep the earlier entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter 1 is _id. Leaving it unbound (NULL) makes SQLite generate the id.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAdId());
        stmt.bindLong(3, entity.getContentLength());
        // The boolean is encoded as 1L or 0L.
        stmt.bindLong(4, entity.getStatus() ? 1L: 0L);
        stmt.bindLong(5, entity.getProgress());
 
        String adName = entity.getAdName();
        if (adName != null) {
            // When adName is null, parameter 6 stays NULL, which the nullable AD_NAME column
            // accepts.
            stmt.bindString(6, adName);
        }
        stmt.bindLong(7, entity.getCurTime());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, TaskDownApk entity) {
        // Mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement wrapper. Keep the
        // two identical when columns change.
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
    public Long getKey(TaskDownApk entity) {
        // Returns null for a null entity rather than failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public TaskDownApk readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset. For example, offset 0 reads adId at column 1, and
        // offset 7 reads it at column 8.
        TaskDownApk entity = new TaskDownApk( //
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
    public void readEntity(Cursor cursor, TaskDownApk entity, int offset) {
        // In-place variant that overwrites every field of the given entity in the same column
        // order.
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
    public final Long updateKeyAfterInsert(TaskDownApk entity, long rowId) {
        // The row id produced by the insert becomes the entity's id and is also returned as the
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column, keeping NULL as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true marks these entities as updatable rather than read-only.
        return true;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TaskDownApk entity) {
        // Needs a non-null entity. A null id means the row was never inserted.
        return entity.getId() != null;
    }

}
