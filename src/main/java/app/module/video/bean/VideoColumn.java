package app.module.video.bean;

/** One video column (channel) of xunfei/getVideoSection; isSelect marks the tab shown. */
public class VideoColumn {
    public String id;
    public String name;
    public boolean isSelect;
}
