package com.belnelin.sjlsb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.liulishuo.filedownloader.FileDownloadMessageStation;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.download.CustomComponentHolder;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

/** FileDownloader's service for one test, as a fresh app process would have it; the tests run one after another in one JVM. */
public final class Downloads {
    private Downloads() {
    }

    /** Android creates the service (with its own new database) when the app binds it; Robolectric is handed its binder. */
    public static void bind(Application app) throws Exception {
        // the process-wide path cache of FileProvider and FileDownloader's database still hold an earlier test's folders
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        CustomComponentHolder.getImpl().setInitCustomMaker(null);
        // FileDownloader's message station hands the download events to the main looper in batches; a
        // batch still queued when an earlier test ended was dropped with that looper's queue, and the
        // station, which waits for it, would hand over no later event (a fresh process starts empty)
        FileDownloadMessageStation station = FileDownloadMessageStation.getImpl();
        for (String queue : new String[]{"disposingList", "waitingQueue"}) {
            Field field = FileDownloadMessageStation.class.getDeclaredField(queue);
            field.setAccessible(true);
            ((Collection<?>) field.get(station)).clear();
        }
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind));
        // the service's process takes the download messages in; here it shares the app's process, whose gate must keep them
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    /** The app unbinds the service at the test's end, through FileDownloader and with the context it bound with. */
    public static void unbind() {
        FileDownloader.getImpl().unBindService();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
