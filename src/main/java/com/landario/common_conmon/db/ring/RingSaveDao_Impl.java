package com.landario.common_conmon.db.ring;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.landario.common_conmon.db.DaoQuery;

import java.util.List;

import app.database.dao.RingSave;
import app.database.dao.RingSaveDaoImpl;

/**
 * RingSaveDao over Room: the writes go through app.database's RingSaveDaoImpl, the selects of
 * this module are run here.
 */
public final class RingSaveDao_Impl implements RingSaveDao {
    private final RoomDatabase __db;
    private final RingSaveDaoImpl base;

    private static final DaoQuery.Row<RingSaveBean> ROW = new DaoQuery.Row<RingSaveBean>() {
        @Override
        public RingSaveBean read(Cursor c) {
            RingSaveBean bean = new RingSaveBean(DaoQuery.getInt(c, "userId"), DaoQuery.getString(c, "ringId"));
            bean.setId(DaoQuery.getLong(c, "id"));
            return bean;
        }
    };

    public RingSaveDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.base = new RingSaveDaoImpl(__db);
    }

    @Override
    public int countByUserId(int userId) {
        return base.countByUserId(userId);
    }

    @Override
    public void insert(RingSave... ringSave) {
        base.insert(ringSave);
    }

    @Override
    public void update(RingSave... ringSave) {
        base.update(ringSave);
    }

    @Override
    public void delete(int userId, String ringId) {
        base.delete(userId, ringId);
    }

    @Override
    public void delete(long id) {
        base.delete(id);
    }

    @Override
    public int getCountByUserId(int userId) {
        return base.countByUserId(userId);
    }

    @Override
    public long selectByUserIdAndRingId(int userId, String ringId) {
        return DaoQuery.number(__db, "SELECT id FROM sjlsb_ring_save WHERE userId= ? and ringId= ?", userId, ringId);
    }

    @Override
    public List<RingSaveBean> selectSaveByUserId(int userId, int pageSize) {
        return DaoQuery.list(__db, ROW, "SELECT * FROM sjlsb_ring_save WHERE userId= ? order by id desc limit 0,? ", userId, pageSize);
    }

    @Override
    public List<RingSaveBean> selectSaveByUserIdAndId(int userId, long id, int pageSize) {
        return DaoQuery.list(__db, ROW, "SELECT * FROM sjlsb_ring_save WHERE userId= ? and id< ? order by id desc limit ? ", userId, id, pageSize);
    }
}
