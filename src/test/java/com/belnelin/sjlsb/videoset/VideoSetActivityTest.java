package com.belnelin.sjlsb.videoset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnelin.sjlsb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefCache;

/** Video settings: the wallpaper sound switch is kept, and the screen shows it again when reopened. */
@RunWith(RobolectricTestRunner.class)
public class VideoSetActivityTest {

    @Test
    public void theWallpaperSoundSwitchIsKeptAcrossVisits() {
        VideoSetActivity screen = Robolectric.buildActivity(VideoSetActivity.class).setup().get();
        assertEquals(R.drawable.action_machine_close, shadowOf(screen.binding.wallpaperVoiceSwitch.getDrawable()).getCreatedFromResId());

        screen.binding.wallpaperVoiceSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_is_open_wallpaper_voice", false));

        VideoSetActivity again = Robolectric.buildActivity(VideoSetActivity.class).setup().get();
        assertEquals(R.drawable.action_machine_open, shadowOf(again.binding.wallpaperVoiceSwitch.getDrawable()).getCreatedFromResId());

        again.binding.wallpaperVoiceSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_is_open_wallpaper_voice", true));
    }
}
