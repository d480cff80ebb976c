package com.landario.common_conmon.db.video;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.landario.common_conmon.db.DaoQuery;

import java.util.List;

/**
 * VideoSetDao over Room (table sjlsb_video_set). Booleans are stored as 0 or 1. The bean's filePath
 * and fileName sit in the wallpaperPath and lockScreenPath columns that app.database reads too.
 */
public final class VideoSetDao_Impl implements VideoSetDao {
    private final RoomDatabase __db;

    private static final DaoQuery.Row<VideoSetBean> ROW = new DaoQuery.Row<VideoSetBean>() {
        @Override
        public VideoSetBean read(Cursor c) {
            VideoSetBean bean = new VideoSetBean(DaoQuery.getInt(c, "userId"), DaoQuery.getString(c, "videoId"),
                    DaoQuery.getBool(c, "isUseCallPhone"), DaoQuery.getBool(c, "isUseLockScreen"), DaoQuery.getBool(c, "isUseWallpaper"),
                    DaoQuery.getString(c, "wallpaperPath"), DaoQuery.getString(c, "lockScreenPath"),
                    DaoQuery.getBool(c, "isEverSetCallPhone"), DaoQuery.getBool(c, "isEverSetLockScreen"), DaoQuery.getBool(c, "isEverSetWallpaper"));
            bean.setId(DaoQuery.getLong(c, "id"));
            return bean;
        }
    };

    public VideoSetDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public void insert(VideoSetBean... beans) {
        for (VideoSetBean b : beans) {
            DaoQuery.exec(__db, "INSERT OR ABORT INTO `sjlsb_video_set` (`id`,`userId`,`videoId`,`isUseCallPhone`,`isUseLockScreen`,`isUseWallpaper`,`wallpaperPath`,`lockScreenPath`,`isEverSetCallPhone`,`isEverSetLockScreen`,`isEverSetWallpaper`) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
                    b.getId(), b.getUserId(), b.getVideoId(), b.isUseCallPhone(), b.isUseLockScreen(), b.isUseWallpaper(), b.getFilePath(), b.getFileName(), b.isEverSetCallPhone(), b.isEverSetLockScreen(), b.isEverSetWallpaper());
        }
    }

    @Override
    public void update(VideoSetBean... beans) {
        for (VideoSetBean b : beans) {
            DaoQuery.exec(__db, "UPDATE OR ABORT `sjlsb_video_set` SET `id` = ?,`userId` = ?,`videoId` = ?,`isUseCallPhone` = ?,`isUseLockScreen` = ?,`isUseWallpaper` = ?,`wallpaperPath` = ?,`lockScreenPath` = ?,`isEverSetCallPhone` = ?,`isEverSetLockScreen` = ?,`isEverSetWallpaper` = ? WHERE `id` = ?",
                    b.getId(), b.getUserId(), b.getVideoId(), b.isUseCallPhone(), b.isUseLockScreen(), b.isUseWallpaper(), b.getFilePath(), b.getFileName(), b.isEverSetCallPhone(), b.isEverSetLockScreen(), b.isEverSetWallpaper(), b.getId());
        }
    }

    @Override
    public long selectByUserIdAndVideoId(int userId,String videoId) {
        return DaoQuery.number(__db, "SELECT id FROM sjlsb_video_set WHERE userId= ? and videoId= ?", userId, videoId);
    }

    @Override
    public VideoSetBean getSetByUserIdForCallPhone(int userId) {
        return DaoQuery.first(__db, ROW, "SELECT * FROM sjlsb_video_set WHERE userId= ? and isUseCallPhone=1", userId);
    }

    @Override
    public VideoSetBean getSetByUserIdForLockScreen(int userId) {
        return DaoQuery.first(__db, ROW, "SELECT * FROM sjlsb_video_set WHERE userId= ? and isUseLockScreen=1", userId);
    }

    @Override
    public int getCountByUserId(int userId) {
        return (int) DaoQuery.number(__db, "SELECT count(*) FROM sjlsb_video_set WHERE userId= ?", userId);
    }

    @Override
    public void updateAllUseZeroForCallPhone(int userId) {
        DaoQuery.exec(__db, "UPDATE sjlsb_video_set set isUseCallPhone=0 WHERE userId= ? ", userId);
    }

    @Override
    public void updateAllUseZeroForLockScreen(int userId) {
        DaoQuery.exec(__db, "UPDATE sjlsb_video_set set isUseLockScreen=0 WHERE userId= ? ", userId);
    }

    @Override
    public void updateAllUseZeroForWallpaper(int userId) {
        DaoQuery.exec(__db, "UPDATE sjlsb_video_set set isUseWallpaper=0 WHERE userId= ? ", userId);
    }

    @Override
    public VideoSetBean getSetByUserIdAndVideoId(int userId,String videoId) {
        return DaoQuery.first(__db, ROW, "SELECT * FROM sjlsb_video_set WHERE userId= ? and videoId= ?", userId, videoId);
    }

    @Override
    public boolean checkIsUseCallPhoneByUserIdAndVideoId(int userId,String videoId) {
        return DaoQuery.number(__db, "SELECT isUseCallPhone FROM sjlsb_video_set WHERE userId= ? and videoId= ?", userId, videoId) != 0;
    }

    @Override
    public boolean checkIsUseLockScreenByUserIdAndVideoId(int userId,String videoId) {
        return DaoQuery.number(__db, "SELECT isUseLockScreen FROM sjlsb_video_set WHERE userId= ? and videoId= ?", userId, videoId) != 0;
    }

    @Override
    public boolean checkIsUseWallpaperByUserIdAndVideoId(int userId,String videoId) {
        return DaoQuery.number(__db, "SELECT isUseWallpaper FROM sjlsb_video_set WHERE userId= ? and videoId= ?", userId, videoId) != 0;
    }

    @Override
    public List<VideoSetBean> selectSetByUserId(int userId, int pageSize) {
        return DaoQuery.list(__db, ROW, "SELECT * FROM sjlsb_video_set WHERE userId= ? order by id desc limit 0,?", userId, pageSize);
    }

    @Override
    public List<VideoSetBean> selectSetCallPhoneByUserId(int userId, int pageSize) {
        return DaoQuery.list(__db, ROW, "SELECT * FROM sjlsb_video_set WHERE userId= ? and isEverSetCallPhone order by id desc limit 0,?", userId, pageSize);
    }

    @Override
    public List<VideoSetBean> selectSetLockScreenByUserId(int userId, int pageSize) {
        return DaoQuery.list(__db, ROW, "SELECT * FROM sjlsb_video_set WHERE userId= ? and isEverSetLockScreen order by id desc limit 0,?", userId, pageSize);
    }

    @Override
    public List<VideoSetBean> selectSetWallpaperByUserId(int userId, int pageSize) {
        return DaoQuery.list(__db, ROW, "SELECT * FROM sjlsb_video_set WHERE userId= ? and isEverSetWallpaper order by id desc limit 0,?", userId, pageSize);
    }

    @Override
    public List<VideoSetBean> selectSetByUserIdAndId(int userId, long id, int pageSize) {
        return DaoQuery.list(__db, ROW, "SELECT * FROM sjlsb_video_set WHERE userId= ? and id< ? order by id desc limit ?", userId, id, pageSize);
    }

    @Override
    public List<VideoSetBean> selectSetCallPhoneByUserIdAndId(int userId, long id, int pageSize) {
        return DaoQuery.list(__db, ROW, "SELECT * FROM sjlsb_video_set WHERE userId= ? and isEverSetCallPhone and id< ? order by id desc limit ?", userId, id, pageSize);
    }

    @Override
    public List<VideoSetBean> selectSetLockScreenByUserIdAndId(int userId, long id, int pageSize) {
        return DaoQuery.list(__db, ROW, "SELECT * FROM sjlsb_video_set WHERE userId= ? and isEverSetLockScreen and id< ? order by id desc limit ?", userId, id, pageSize);
    }

    @Override
    public List<VideoSetBean> selectSetWallpaperByUserIdAndId(int userId, long id, int pageSize) {
        return DaoQuery.list(__db, ROW, "SELECT * FROM sjlsb_video_set WHERE userId= ? and isEverSetWallpaper and id< ? order by id desc limit ?", userId, id, pageSize);
    }
}
