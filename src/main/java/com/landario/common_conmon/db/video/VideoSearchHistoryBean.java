package com.landario.common_conmon.db.video;

import app.database.entity.SearchHistory;

/**
 * One video search keyword of a user: the row of sjlsb_video_search_history, the same entity as
 * app.database.entity.SearchHistory under the name this module's callers use.
 */
public class VideoSearchHistoryBean extends SearchHistory {

    public VideoSearchHistoryBean(String history, int userId) {
        super(history, userId);
    }
}
