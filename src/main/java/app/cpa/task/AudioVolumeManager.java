package app.cpa.task;

import android.content.Context;
import android.media.AudioManager;

/**
 * 音量管理器
 */
public class AudioVolumeManager {

    public static AudioVolumeManager instance;

    public static AudioVolumeManager getInstance() {
        if (instance == null) {
            synchronized (AudioVolumeManager.class) {
                if (instance == null) {
                    instance = new AudioVolumeManager();
                }
            }
        }
        return instance;
    }

    public void muteAll(Context context) {
        AudioManager aManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        aManager.setSpeakerphoneOn(false);
        aManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 0, 0);
    }

    public int getMusicVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void enableSpeaker(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_IN_CALL);
        audioManager.setSpeakerphoneOn(true);
    }

    public void decreaseMusicVolume(Context context) {
        // adjustStreamVolume takes a direction (ADJUST_LOWER, ADJUST_RAISE...), not an amount: silence it outright
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
    }

    public void increaseRingVolume(Context context) {
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
                .adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_RAISE, 0);
    }

    public void increaseMusicVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
    }
}
