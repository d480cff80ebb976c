package com.cyrilia.module_video.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.util.PrefCache;

/** Live wallpaper: the engine plays the chosen video, with the sound setting of the video settings screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoWallPaperServiceTest {

    @After
    public void soundOff() {
        // PrefCache outlives the test's application
        PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_is_open_wallpaper_voice", false);
    }

    @Test
    public void theEnginePlaysTheChosenVideoAndFollowsTheSoundSetting() {
        Application app = RuntimeEnvironment.getApplication();
        String first = "/sdcard/video/v1.mp4";
        String next = "/sdcard/video/v2.mp4";
        for (String path : new String[]{first, next}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
        // the video settings screen stores the wallpaper sound switch under this key
        PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_is_open_wallpaper_voice", true);
        // what startLiveWallpaper keeps for the engine before the picker opens
        VideoWallPaperService.saveVideoPath(app, first);

        VideoWallPaperService service = Robolectric.setupService(VideoWallPaperService.class);
        VideoWallPaperService.VideoEngine engine = (VideoWallPaperService.VideoEngine) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(engine.player.isPlaying());
        assertEquals(DataSource.toDataSource(first), shadowOf(engine.player).getDataSource());
        assertTrue(engine.soundOn);

        // another video while this wallpaper is the current one
        VideoWallPaperService.sendVideoPath(app, next);
        VideoWallPaperService.sendSoundEnabled(app, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(engine.player.isPlaying());
        assertEquals(DataSource.toDataSource(next), shadowOf(engine.player).getDataSource());
        assertFalse(engine.soundOn);
    }
}
