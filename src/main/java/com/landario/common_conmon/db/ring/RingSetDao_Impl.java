package com.landario.common_conmon.db.ring;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.landario.common_conmon.db.DaoQuery;

import java.util.List;

/**
 * RingSetDao over Room (table sjlsb_ring_set). Booleans are stored as 0 or 1.
 */
public final class RingSetDao_Impl implements RingSetDao {
    private final RoomDatabase __db;

    private static final DaoQuery.Row<RingSetBean> ROW = new DaoQuery.Row<RingSetBean>() {
        @Override
        public RingSetBean read(Cursor c) {
            RingSetBean bean = new RingSetBean(DaoQuery.getInt(c, "userId"), DaoQuery.getString(c, "ringId"),
                    DaoQuery.getBool(c, "isUseForComing"), DaoQuery.getBool(c, "isUseForAlarm"), DaoQuery.getBool(c, "isUseForNotification"),
                    DaoQuery.getString(c, "filePath"), DaoQuery.getString(c, "fileName"));
            bean.setId(DaoQuery.getLong(c, "id"));
            return bean;
        }
    };

    public RingSetDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public void insert(RingSetBean... ringBeans) {
        for (RingSetBean b : ringBeans) {
            DaoQuery.exec(__db, "INSERT OR ABORT INTO `sjlsb_ring_set` (`id`,`userId`,`ringId`,`isUseForComing`,`isUseForAlarm`,`isUseForNotification`,`filePath`,`fileName`) VALUES (?,?,?,?,?,?,?,?)",
                    b.getId(), b.getUserId(), b.getRingId(), b.isUseForComing(), b.isUseForAlarm(), b.isUseForNotification(), b.getFilePath(), b.getFileName());
        }
    }

    @Override
    public void updateAllUseZeroForComing(int userId) {
        DaoQuery.exec(__db, "UPDATE sjlsb_ring_set set isUseForComing=0 WHERE userId= ?", userId);
    }

    @Override
    public void updateAllUseZeroForAlarm(int userId) {
        DaoQuery.exec(__db, "UPDATE sjlsb_ring_set set isUseForAlarm=0 WHERE userId= ?", userId);
    }

    @Override
    public void updateAllUseZeroForNotification(int userId) {
        DaoQuery.exec(__db, "UPDATE sjlsb_ring_set set isUseForNotification=0 WHERE userId= ?", userId);
    }

    @Override
    public void update(RingSetBean... ringBeans) {
        for (RingSetBean b : ringBeans) {
            DaoQuery.exec(__db, "UPDATE OR ABORT `sjlsb_ring_set` SET `id` = ?,`userId` = ?,`ringId` = ?,`isUseForComing` = ?,`isUseForAlarm` = ?,`isUseForNotification` = ?,`filePath` = ?,`fileName` = ? WHERE `id` = ?",
                    b.getId(), b.getUserId(), b.getRingId(), b.isUseForComing(), b.isUseForAlarm(), b.isUseForNotification(), b.getFilePath(), b.getFileName(), b.getId());
        }
    }

    @Override
    public RingSetBean getSetByUserIdAndRingId(int userId, String ringId) {
        return DaoQuery.first(__db, ROW, "SELECT * FROM sjlsb_ring_set WHERE userId= ? and ringId= ?", userId, ringId);
    }

    @Override
    public int getCountByUserId(int userId) {
        return (int) DaoQuery.number(__db, "SELECT count(*) FROM sjlsb_ring_set WHERE userId= ?", userId);
    }

    @Override
    public boolean getIsUseByUserIdAndRingIdForComing(int userId, String ringId) {
        return DaoQuery.number(__db, "SELECT isUseForComing FROM sjlsb_ring_set WHERE userId= ? and ringId= ?", userId, ringId) != 0;
    }

    @Override
    public boolean getIsUseByUserIdAndRingIdForAlarm(int userId, String ringId) {
        return DaoQuery.number(__db, "SELECT isUseForAlarm FROM sjlsb_ring_set WHERE userId= ? and ringId= ?", userId, ringId) != 0;
    }

    @Override
    public boolean getIsUseByUserIdAndRingIdForNotification(int userId, String ringId) {
        return DaoQuery.number(__db, "SELECT isUseForNotification FROM sjlsb_ring_set WHERE userId= ? and ringId= ?", userId, ringId) != 0;
    }

    @Override
    public long selectByUserIdAndRingId(int userId, String ringId) {
        return DaoQuery.number(__db, "SELECT id FROM sjlsb_ring_set WHERE userId= ? and ringId= ?", userId, ringId);
    }

    @Override
    public void delete(int userId, String ringId) {
        DaoQuery.exec(__db, "DELETE FROM sjlsb_ring_set WHERE userId= ? and ringId= ?", userId, ringId);
    }

    @Override
    public List<RingSetBean> selectSaveByUserId(int userId, int pageSize) {
        return DaoQuery.list(__db, ROW, "SELECT * FROM sjlsb_ring_set WHERE userId= ? order by id desc limit 0,? ", userId, pageSize);
    }

    @Override
    public List<RingSetBean> selectSaveByUserIdAndId(int userId, long id, int pageSize) {
        return DaoQuery.list(__db, ROW, "SELECT * FROM sjlsb_ring_set WHERE userId= ? and id< ? order by id desc limit ?  ", userId, id, pageSize);
    }
}
