/*
 * A live wallpaper service that plays a video whose path is stored in the default
 * SharedPreferences. The app calls the static helpers, which save the path and then either
 * broadcast a command to a running engine or open the system live wallpaper screen. Each
 * VideoEngine registers a command receiver when it is created and creates a MediaPlayer when its
 * surface appears. The engine plays the saved path, pauses and resumes with visibility, and
 * releases the player when the surface goes away. An empty path, a data source IOException, a
 * player error or the end of playback resets the wallpaper with clearWallpaper.
 */
package com.cyrilia.module_video.wallpaper;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import java.io.IOException;

import app.util.PrefCache;

/**
 * 功能描述:视频壁纸播放服务
 */
public class VideoWallPaperService extends WallpaperService {
    /**
     * Preference key written by saveVideoPath and read by getSavedVideoPath.
     */
    private static final String VIDEO_PATH_NAME = "action_video_path";
    private static final String BROADCAST_SET_VIDEO_PARAM = "broadcast_set_video_param";
    /**
     * The same action string is used by both senders and the engine's IntentFilter.
     */
    private static final String BROADCAST_SET_VIDEO_ACTION = "action";
    private static final String BUNDLE_KEY_VOICE = "com.belnelin.sjlsbsp_is_open_wallpaper_voice";
    /**
     * Command codes sent as an int extra under BROADCAST_SET_VIDEO_PARAM. The receiver ignores any
     * other value.
     */
    private static final int BROADCAST_SET = 0x00000101;//更新视频
    private static final int BROADCAST_SOUND_OFF = 0x00000102;//关闭声音
    private static final int BROADCAST_SOUND_ON = 0x00000103;//开启声音

    public final String getSavedVideoPath(){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Returns null when no path has been saved, and playVideo treats that like an empty path
        // and clears the wallpaper.
        return sp.getString(VIDEO_PATH_NAME, null);
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    /**
     * 发送一个广播给Wallpaper
     */
    public static void sendVideoPath(Context context,String path){
        // The path is saved first because the intent carries only a command code, and the receiver
        // reads the path back from preferences. apply updates the in-memory preferences
        // immediately.
        VideoWallPaperService.saveVideoPath(context,path);
        Intent intent = new Intent();
        intent.setAction(BROADCAST_SET_VIDEO_ACTION);
        intent.putExtra(BROADCAST_SET_VIDEO_PARAM, BROADCAST_SET);
        // The command only has an effect if an engine has registered its receiver; otherwise the
        // broadcast is not handled.
        context.sendBroadcast(intent);
    }


    public static void clearWallpaper(Context context){
        try {
            WallpaperManager manager = WallpaperManager.getInstance(context);
            // Resets to the system's default wallpaper. An IOException is only logged.
            manager.clear();
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    /**
     * 保存视频路径
     */
    public static void saveVideoPath(Context context, String path) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(VIDEO_PATH_NAME, path);
        editor.apply();
    }

    /**
     * 设置音频是否打开
     */
    public static void sendSoundEnabled(Context context, boolean isSoundOpen) {
        Intent intent = new Intent();
        intent.setAction(BROADCAST_SET_VIDEO_ACTION);
        // Only the running engine's soundOn changes. This method does not write the
        // BUNDLE_KEY_VOICE value that a new engine reads.
        if (isSoundOpen) {
            intent.putExtra(BROADCAST_SET_VIDEO_PARAM, BROADCAST_SOUND_ON);
        } else {
            intent.putExtra(BROADCAST_SET_VIDEO_PARAM, BROADCAST_SOUND_OFF);
        }
        context.sendBroadcast(intent);
    }

    /**
     * 跳转到设置页面
     */
    public static void startLiveWallpaper(Context context, String path) {
        VideoWallPaperService.saveVideoPath(context, path);
        // Opens the system preview with this service preselected. The path is already saved, so
        // the new engine reads it in onSurfaceCreated.
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, VideoWallPaperService.class));
        context.startActivity(intent);
    }

    /**
     * 设置动态壁纸
     */
    public static void setWallpaperVideo(Context context ,String path){
        WallpaperManager manager = WallpaperManager.getInstance(context);
        WallpaperInfo wallpaperInfo = manager.getWallpaperInfo();
        // If this service is already the active live wallpaper, the running engine is updated in
        // place. With no live wallpaper, or a different one, the chooser is opened.
        if (wallpaperInfo != null && VideoWallPaperService.class.getName().equals(wallpaperInfo.getServiceName())) {
            sendVideoPath(context, path);
        } else {
            startLiveWallpaper(context, path);
        }
    }

    public class VideoEngine extends Engine implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
        public MediaPlayer player;
        /**
         * Read once from the "loop" preference when the engine is created; it defaults to true.
         */
        public final boolean looping;
        public boolean soundOn;
        /**
         * Guards start and pause in onVisibilityChanged until prepareAsync has finished. It is
         * cleared each time a new path is loaded.
         */
        public boolean prepared = false;

        public VideoEngine() {
            super();
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(VideoWallPaperService.this);
            looping = sp.getBoolean("loop", true);//是否循环播放
            // Sound starts off unless PrefCache holds true for this key.
            soundOn = PrefCache.getInstance().getBoolean(BUNDLE_KEY_VOICE, false);//音频是否打开 默认不打开
        }

        /**
         * 播放视频失败，则重置静态壁纸
         */
        public final void playVideo(String path) {
            if(TextUtils.isEmpty(path)){
                clearWallpaper(VideoWallPaperService.this.getApplicationContext());
                return;
            }

            // With no player (surface not yet created, or already destroyed), the call does
            // nothing.
            if (player != null) {
                // reset returns the player to the idle state, which setDataSource requires when a
                // player is reused for a new path.
                player.reset();

                prepared = false;
                try {
                    player.setOnPreparedListener(VideoEngine.this);
                    player.setOnCompletionListener(VideoEngine.this);
                    player.setOnErrorListener(VideoEngine.this);
                    player.setLooping(looping);
                    player.setSurface(getSurfaceHolder().getSurface());
                    // The volume is applied before playback starts, so with sound off the video
                    // begins muted.
                    updateVolume();
                    player.setDataSource(path);
                    // Preparation is asynchronous; playback starts in onPrepared.
                    player.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    clearWallpaper(VideoWallPaperService.this.getApplicationContext());
                }

            }

        }

        /**
         * 根据soundOn标记来设置音量
         */
        public final void updateVolume() {

            if (player != null) {
                if (soundOn) {
                    player.setVolume(1.0F, 1.0F); // left, right
                } else {
                    player.setVolume(0, 0);
                }
            }
        }

        /**
         * With looping on, MediaPlayer repeats instead of completing, so this runs only when
         * "loop" is false, and it then resets the wallpaper.
         */
        @Override
        public void onCompletion(MediaPlayer mp) {
            //播放完成后重置壁纸
            clearWallpaper(VideoWallPaperService.this.getApplicationContext());
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            IntentFilter videoFilter = new IntentFilter();
            videoFilter.addAction(BROADCAST_SET_VIDEO_ACTION);//更新视频、声音开启、声音关闭
            // Each engine registers its own receiver. onDestroy unregisters it, so the two calls
            // must stay paired.
            VideoWallPaperService.this.registerReceiver(commandReceiver, videoFilter);

        }


        public final BroadcastReceiver commandReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra yields -1, which matches no case.
                int paramType = intent.getIntExtra(BROADCAST_SET_VIDEO_PARAM, -1);

                switch (paramType) {
                    case BROADCAST_SET:
                        // The path is re-read from preferences, where sendVideoPath stored it
                        // before broadcasting.
                        playVideo(getSavedVideoPath());
                        break;
                    case BROADCAST_SOUND_OFF:
                        // The flag is kept so that a later playVideo applies the same volume
                        // through updateVolume.
                        soundOn = false;
                        updateVolume();
                        break;
                    case BROADCAST_SOUND_ON:
                        soundOn = true;
                        updateVolume();
                        break;
                }
            }
        };


        @Override
        public void onDestroy() {
            super.onDestroy();
            VideoWallPaperService.this.unregisterReceiver(commandReceiver);
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            /**
             * 出现异常后，采用重置桌面背景的方法
             */
            clearWallpaper(VideoWallPaperService.this.getApplicationContext());
            // Returning true marks the error as handled, so MediaPlayer does not go on to call
            // onCompletion.
            return true;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            prepared = true;
            mp.start();
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // A new player is created for each surface and released in onSurfaceDestroyed.
            player = new MediaPlayer();
            playVideo(getSavedVideoPath());
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // stop is called only while playing. The player is then released and set to null, so
            // playVideo and updateVolume skip it afterwards.
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Before preparation finishes, start and pause are skipped; onPrepared starts playback
            // itself.
            if (prepared) {
                if (visible) {
                    player.start();
                } else {
                    player.pause();
                }
            }
        }
    }


}
