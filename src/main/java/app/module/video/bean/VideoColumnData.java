package app.module.video.bean;

import java.util.List;

/** The data of xunfei/getVideoSection: the video columns. */
public class VideoColumnData {
    public List<VideoColumn> cols;
}
