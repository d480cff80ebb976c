package shared.feature.video.ui;

/**
 * The video tab of module_app's main screen: the app's video page (channels, one video list a
 * channel). In the main screen's pager the visible hint comes before the page is attached, so the
 * status bar is set only once there is an activity.
 */
public class VideoFragment extends com.belnelin.sjlsb.video.VideoFragment {

    @Override
    public void lazyLoad() {
        if (activity != null) {
            super.lazyLoad();
        }
    }
}
