package com.landario.common_conmon.db.video;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.landario.common_conmon.db.DaoQuery;

import java.util.List;

import app.database.entity.VideoSave;

/**
 * VideoSaveDao over Room: the inherited queries go through app.database's VideoSaveDao_Impl, the
 * ones of this module are run here.
 */
public final class VideoSaveDao_Impl implements VideoSaveDao {
    private final RoomDatabase __db;
    private final app.database.entity.VideoSaveDao_Impl base;

    private static final DaoQuery.Row<VideoSaveBean> ROW = new DaoQuery.Row<VideoSaveBean>() {
        @Override
        public VideoSaveBean read(Cursor c) {
            VideoSaveBean bean = new VideoSaveBean(DaoQuery.getInt(c, "userId"), DaoQuery.getString(c, "videoId"));
            bean.setId(DaoQuery.getLong(c, "id"));
            return bean;
        }
    };

    public VideoSaveDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.base = new app.database.entity.VideoSaveDao_Impl(__db);
    }

    @Override
    public void insert(VideoSave... videoSaves) {
        base.insert(videoSaves);
    }

    @Override
    public void update(VideoSave... videoSaves) {
        base.update(videoSaves);
    }

    @Override
    public int countByUser(int userId) {
        return base.countByUser(userId);
    }

    @Override
    public void delete(long id) {
        base.delete(id);
    }

    @Override
    public void delete(int userId, String videoId) {
        base.delete(userId, videoId);
    }

    @Override
    public List<VideoSave> listByUser(int userId, int pageSize) {
        return base.listByUser(userId, pageSize);
    }

    @Override
    public List<VideoSave> listBeforeId(int userId, long id, int pageSize) {
        return base.listBeforeId(userId, id, pageSize);
    }

    @Override
    public long findIdByUserAndVideo(int userId, String videoId) {
        return base.findIdByUserAndVideo(userId, videoId);
    }

    @Override
    public int getCountByUserId(int userId) {
        return base.countByUser(userId);
    }

    @Override
    public long selectByUserIdAndVideoId(int userId, String videoId) {
        return base.findIdByUserAndVideo(userId, videoId);
    }

    @Override
    public List<VideoSaveBean> selectSaveByUserId(int userId, int pageSize) {
        return DaoQuery.list(__db, ROW, "SELECT * FROM sjlsb_video_save WHERE userId= ? order by id desc limit 0,? ", userId, pageSize);
    }

    @Override
    public List<VideoSaveBean> selectSaveByUserIdAndId(int userId, long id, int pageSize) {
        return DaoQuery.list(__db, ROW, "SELECT * FROM sjlsb_video_save WHERE userId= ? and id< ? order by id desc limit ? ", userId, id, pageSize);
    }
}
