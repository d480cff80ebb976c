/*
 * Room queries for a user's saved videos. listByUser returns the newest pageSize rows by
 * descending id; listBeforeId continues below the smallest id already shown, e.g. with pageSize 10
 * a first page of ids 50 to 41 is followed by listBeforeId(user, 41, 10) returning 40 down to 31.
 * The delete overloads remove a save by row id or by user and video.
 */
package app.database.entity;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface VideoSaveDao {

    /*插入数据*/
    @Insert
    void insert(VideoSave... videoSaves);

    /*更新数据*/
    @Update
    void update(VideoSave... videoSaves);

    /*查询用户收藏的数据总数*/
    @Query("SELECT count(*) FROM sjlsb_video_save WHERE userId= :userId")
    int countByUser(int userId);

    /*删除收藏*/
    @Query("DELETE FROM sjlsb_video_save WHERE id= :id")
    void delete(long id);

    /*删除收藏*/
    @Query("DELETE FROM sjlsb_video_save WHERE userId= :userId and videoId= :videoId")
    void delete(int userId, String videoId);

    /*获取用户的收藏数据*/
    @Query("SELECT * FROM sjlsb_video_save WHERE userId= :userId order by id desc limit 0,:pageSize ")
    List<VideoSave> listByUser(int userId, int pageSize);

    /*滑动加载更多*/
    @Query("SELECT * FROM sjlsb_video_save WHERE userId= :userId and id< :id order by id desc limit :pageSize ")
    List<VideoSave> listBeforeId(int userId, long id, int pageSize);

    /**
     * Returns the row id of the user's save of this video; the implementation yields 0 when none
     * exists.
     */
    @Query("SELECT id FROM sjlsb_video_save WHERE userId= :userId and videoId= :videoId")
    long findIdByUserAndVideo(int userId, String videoId);
}
