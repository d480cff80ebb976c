/*
 * Room entity for one saved search text per user; id stays null until SQLite assigns it on insert,
 * and rows read back get it through setId after the two-argument constructor.
 */
package app.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/*搜索历史*/
@Entity(tableName = "sjlsb_video_search_history")
public class SearchHistory {
    public SearchHistory(String history, int userId) {
        this.history = history;
        this.userId = userId;
    }

    @PrimaryKey(autoGenerate = true)
    public Long id;
    public String history;
    public int userId;

    public String getHistory() {
        return history;
    }

    public Long getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
