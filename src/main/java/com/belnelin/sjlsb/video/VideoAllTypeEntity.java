/*
 * Wraps the channel list, cols, that VideoViewModel.fetchTypes receives from the video-type
 * request.
 */
package com.belnelin.sjlsb.video;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class VideoAllTypeEntity extends BaseEntity {
    public List<VideoTypeEntity> cols;
}
