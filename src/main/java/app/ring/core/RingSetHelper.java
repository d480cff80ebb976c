package app.ring.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.belnelin.common_dear.BaseApplication;
import com.landario.common_conmon.db.AppDataBaseManager;
import com.landario.common_conmon.db.ring.RingSetBean;
import com.landario.common_conmon.db.ring.RingSetDao;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.ad.core.manager.RewardVideoManager;
import app.common.core.event.SetRingEvent;
import app.common.core.event.UseRingEvent;
import app.ring.core.bean.RingBean;
import app.ring.module.databinding.DialogDownloadRingProgressBinding;
import app.ring.module.databinding.DialogSetRingBinding;
import app.ring.module.databinding.DialogSetRingSuccessBinding;
import app.util.ToastUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets a ring as the call (1), alarm (2) or notification (3) ringtone: start asks which, shows
 * the reward video when ads are on (its reward calls continueSetRing, as the choice does otherwise);
 * continueSetRing which downloads the ring and, once the app
 * may change system settings (requested with request code 1), writeSystemRing makes it the
 * system ringtone and records it in sjlsb_ring_set. SetRingEvent (with the page's set type) and
 * UseRingEvent tell the pages; showResult shows the success dialog.
 */
public class RingSetHelper {
    /** Set while the user is away granting the settings permission; onResume then goes on. */
    public boolean waitingResume;
    private final Activity activity;
    private final Handler main = new Handler(Looper.getMainLooper());
    private RingBean ringBean;
    private int setType;
    private int useType;
    private File file;

    public RingSetHelper(Activity activity) {
        this.activity = activity;
    }

    public void setRingBean(RingBean ringBean) {
        this.ringBean = ringBean;
    }

    public void setSetType(int setType) {
        this.setType = setType;
    }

    private Dialog dialog(View content) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        return dialog;
    }

    public void start() {
        DialogSetRingBinding b = DialogSetRingBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = dialog(b.getRoot());
        b.tvComing.setOnClickListener(v -> choose(dialog, 1));
        b.tvAlarm.setOnClickListener(v -> choose(dialog, 2));
        b.tvNotification.setOnClickListener(v -> choose(dialog, 3));
        b.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void choose(Dialog dialog, int type) {
        dialog.dismiss();
        useType = type;
        // With ads switched on the reward video comes first; its reward continues the setting.
        if (BaseApplication.isSwitchOpen(1)) {
            RewardVideoManager.getInstance().show(activity);
        } else {
            continueSetRing();
        }
    }

    /** Downloads the ring into the app's files, then writes it (or asks for the permission). */
    public void continueSetRing() {
        if (ringBean == null || useType == 0) {
            return;
        }
        DialogDownloadRingProgressBinding b = DialogDownloadRingProgressBinding.inflate(activity.getLayoutInflater());
        Dialog progress = dialog(b.getRoot());
        progress.show();
        final RingBean ring = ringBean;
        new Thread(() -> {
            File target = new File(new File(activity.getFilesDir(), "rings"), ring.id + ".mp3");
            boolean ok = download(ring.audiourl, target);
            main.post(() -> {
                progress.dismiss();
                if (!ok) {
                    ToastUtils.show("铃声下载失败");
                    return;
                }
                file = target;
                if (Settings.System.canWrite(activity)) {
                    writeSystemRing();
                } else {
                    waitingResume = true;
                    activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                            Uri.parse("package:" + activity.getPackageName())), 1);
                }
            });
        }).start();
    }

    private static boolean download(String url, File target) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        target.getParentFile().mkdirs();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Back from the permission screen: goes on when it was granted. */
    public void resumeSetRing() {
        if (file != null && Settings.System.canWrite(activity)) {
            writeSystemRing();
        }
    }

    /** Makes the downloaded ring the system ringtone of the chosen kind and records it. */
    public void writeSystemRing() {
        if (file == null || ringBean == null) {
            return;
        }
        final File ringFile = file;
        final RingBean ring = ringBean;
        final int type = useType;
        file = null;
        waitingResume = false;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, ringFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, ring.title);
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, type == 1);
        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, type == 2);
        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, type == 3);
        Uri uri = null;
        try {
            uri = activity.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(ringFile.getAbsolutePath()), values);
        } catch (Exception ignored) {
            // no media store entry: the file itself is used
        }
        RingtoneManager.setActualDefaultRingtoneUri(activity, type == 1 ? RingtoneManager.TYPE_RINGTONE
                : type == 2 ? RingtoneManager.TYPE_ALARM : RingtoneManager.TYPE_NOTIFICATION, uri != null ? uri : Uri.fromFile(ringFile));
        record(ring, type, ringFile);
    }

    /** One sjlsb_ring_set row a ring and user; the chosen kind moves to this ring. */
    private void record(RingBean ring, int type, File ringFile) {
        final int userId = BaseApplication.getInstance().getUserInfo() == null ? 1 : BaseApplication.getInstance().getUserInfo().userId;
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                RingSetDao dao = AppDataBaseManager.getInstance().getRingSetDao();
                if (type == 1) {
                    dao.updateAllUseZeroForComing(userId);
                } else if (type == 2) {
                    dao.updateAllUseZeroForAlarm(userId);
                } else {
                    dao.updateAllUseZeroForNotification(userId);
                }
                RingSetBean bean = dao.getSetByUserIdAndRingId(userId, ring.id);
                if (bean == null) {
                    dao.insert(new RingSetBean(userId, ring.id, type == 1, type == 2, type == 3, ringFile.getAbsolutePath(), ringFile.getName()));
                } else {
                    bean.setUseForComing(bean.isUseForComing() || type == 1);
                    bean.setUseForAlarm(bean.isUseForAlarm() || type == 2);
                    bean.setUseForNotification(bean.isUseForNotification() || type == 3);
                    bean.setFilePath(ringFile.getAbsolutePath());
                    bean.setFileName(ringFile.getName());
                    dao.update(bean);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                EventBus.getDefault().post(new UseRingEvent(true, ring.id, type));
                EventBus.getDefault().post(new SetRingEvent(true, setType));
            }
        }.execute();
    }

    /** The success dialog, with the native ad when one came. */
    public void showResult(View ad) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        DialogSetRingSuccessBinding b = DialogSetRingSuccessBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = dialog(b.getRoot());
        if (ad != null) {
            if (ad.getParent() instanceof ViewGroup) {
                ((ViewGroup) ad.getParent()).removeView(ad);
            }
            b.adContainer.addView(ad);
        }
        b.tvConfirm.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
