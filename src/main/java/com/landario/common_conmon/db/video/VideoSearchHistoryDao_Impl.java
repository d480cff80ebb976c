package com.landario.common_conmon.db.video;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.landario.common_conmon.db.DaoQuery;

import java.util.List;

import app.database.entity.SearchHistory;
import app.database.entity.SearchHistoryDao_Impl;

/**
 * VideoSearchHistoryDao over Room: the inherited queries go through app.database's
 * SearchHistoryDao_Impl, the ones of this module are run here.
 */
public final class VideoSearchHistoryDao_Impl implements VideoSearchHistoryDao {
    private final RoomDatabase __db;
    private final SearchHistoryDao_Impl base;

    private static final DaoQuery.Row<VideoSearchHistoryBean> ROW = new DaoQuery.Row<VideoSearchHistoryBean>() {
        @Override
        public VideoSearchHistoryBean read(Cursor c) {
            VideoSearchHistoryBean bean = new VideoSearchHistoryBean(DaoQuery.getString(c, "history"), DaoQuery.getInt(c, "userId"));
            bean.setId(DaoQuery.getLong(c, "id"));
            return bean;
        }
    };

    public VideoSearchHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.base = new SearchHistoryDao_Impl(__db);
    }

    @Override
    public LiveData<List<SearchHistory>> listByUser(int userId) {
        return base.listByUser(userId);
    }

    @Override
    public int countByUserAndHistory(int userId, String history) {
        return base.countByUserAndHistory(userId, history);
    }

    @Override
    public void insert(SearchHistory... searchHistories) {
        base.insert(searchHistories);
    }

    @Override
    public void deleteByUser(int userId) {
        base.deleteByUser(userId);
    }

    @Override
    public LiveData<List<VideoSearchHistoryBean>> selectByUserId(int userId) {
        return DaoQuery.live(__db, "sjlsb_video_search_history", ROW, "SELECT * FROM sjlsb_video_search_history WHERE userId= ? order by id desc limit 9", userId);
    }

    @Override
    public int selectByUserIdAndHistory(int userId, String history) {
        return base.countByUserAndHistory(userId, history);
    }

    @Override
    public void deleteByUserId(int userId) {
        base.deleteByUser(userId);
    }
}
