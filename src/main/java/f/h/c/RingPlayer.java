package f.h.c;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import app.util.LogUtil;

/**
 * Plays one ring at a time: play stops the ring playing before and starts the new one; stop
 * releases the player. playing() is the url being played, null when none.
 */
public class RingPlayer {
    private static final RingPlayer instance = new RingPlayer();
    private MediaPlayer player;
    private String url;

    public static RingPlayer getInstance() {
        return instance;
    }

    public void play(String audioUrl) {
        stop();
        url = audioUrl;
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> stop());
        player.setOnErrorListener((mp, what, extra) -> {
            stop();
            return true;
        });
        try {
            player.setDataSource(audioUrl);
            player.prepareAsync();
        } catch (Exception e) {
            LogUtil.debug("RingPlayer", "play " + audioUrl + ": " + e);
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        url = null;
    }

    public String playing() {
        return url;
    }
}
