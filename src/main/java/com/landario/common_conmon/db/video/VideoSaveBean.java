package com.landario.common_conmon.db.video;

import app.database.entity.VideoSave;

/**
 * A saved (favourite) video of a user: the row of sjlsb_video_save, the same entity as
 * app.database.entity.VideoSave under the name this module's callers use.
 */
public class VideoSaveBean extends VideoSave {

    public VideoSaveBean(int userId, String videoId) {
        super(userId, videoId);
    }
}
