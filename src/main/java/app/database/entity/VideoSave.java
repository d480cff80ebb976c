/*
 * Room entity linking a user to a saved video id; id is null until SQLite assigns it on insert,
 * and rows read back get it through setId after the two-argument constructor.
 */
package app.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/*我的-收藏视频*/
@Entity(tableName = "sjlsb_video_save")
public class VideoSave {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public int userId;
    public String videoId;

    public VideoSave(int userId, String videoId) {
        this.userId = userId;
        this.videoId = videoId;
    }

    public Long getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
