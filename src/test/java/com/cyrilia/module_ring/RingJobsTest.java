package com.cyrilia.module_ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common_dear.BaseApplication;
import com.cyrilia.module_ring.ring.RingViewModel;
import com.cyrilia.module_ring.ringtone.RingtoneActivity;
import com.cyrilia.module_ring.ringlist.RingListViewModel;
import com.cyrilia.module_ring.searchring.SearchRingViewModel;
import com.landario.common_conmon.commomn_http.util.RetrofitUtil;
import com.landario.common_conmon.db.AppDataBaseManager;
import com.landario.common_conmon.db.ring.RingSaveBean;
import com.landario.common_conmon.db.ring.RingSetBean;
import com.landario.common_conmon.db.ring.RingSetDao;
import com.landario.common_conmon.db.ring.RingSaveManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import app.net.api.UserApi;
import app.ring.core.bean.RingBean;
import stubs.server.BackendServer;

/** The ring tab's columns and lists, and the ring search, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RingJobsTest {

    @Before
    public void login() throws Exception {
        BackendServer.ensureRunning();
        BaseApplication.getInstance().setUserInfo(RetrofitUtil.getInstance().createService(UserApi.class)
                .loginByWx("wx-ring-" + System.nanoTime(), 0).blockingFirst().getData());
    }

    @After
    public void forgetTheUser() {
        BaseApplication.getInstance().setUserInfo(null);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theFirstTagsRingsComeWithTheSavedOnesMarked() throws Exception {
        RingViewModel home = new RingViewModel();
        home.setLoading(true);
        await(() -> home.tags.getValue() != null);
        assertTrue(home.tags.getValue().get(0).isSelect);

        RingSaveManager.getInstance().insertOrDelete(new RingSaveBean(BaseApplication.getInstance().getUserInfo().userId, "r3"));
        FutureTask<Void> saved = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(saved);
        saved.get();

        RingListViewModel list = new RingListViewModel();
        list.keyword.setValue(home.tags.getValue().get(0).id);
        list.setLoading(true);
        await(() -> list.rings.getValue() != null);
        List<RingBean> rings = list.rings.getValue();
        assertEquals(2, rings.size());
        assertFalse(rings.get(0).isSave);
        assertEquals("r3", rings.get(1).id);
        assertTrue(rings.get(1).isSave);
    }

    @Test
    public void aSearchFindsRingsByTitleAndBecomesAHotWord() throws Exception {
        SearchRingViewModel search = new SearchRingViewModel();
        search.keyword.setValue("海浪");
        search.searchRings();
        await(() -> search.ringList.getValue() != null);
        assertEquals(1, search.ringList.getValue().size());
        assertEquals("r3", search.ringList.getValue().get(0).id);

        search.loadRingDetail();
        await(() -> search.ringDetail.getValue() != null);
        assertEquals("海浪", search.ringDetail.getValue().callRingKey.get(0));
    }

    @Test
    public void mySetRingsListAndSettingOneAsAlarmWritesTheSystemAndTheTable() throws Exception {
        int userId = BaseApplication.getInstance().getUserInfo().userId;
        RingSetDao dao = AppDataBaseManager.getInstance().getRingSetDao();
        Executors.newSingleThreadExecutor().submit(() -> {
            dao.insert(new RingSetBean(userId, "r1", true, false, false, "/f1", "r1.mp3"));
            dao.insert(new RingSetBean(userId, "r3", false, false, false, "/f3", "r3.mp3"));
        }).get();

        RingtoneActivity screen = Robolectric.buildActivity(RingtoneActivity.class).setup().get();
        await(() -> screen.adapter.getData().size() == 2);
        RingBean r3 = screen.adapter.getData().get(0);
        assertEquals("海浪声", r3.title);
        assertTrue(screen.adapter.getData().get(1).isUseForComing);

        // Set again as the alarm: the set dialog, the download (audio the server serves), the system ringtone.
        r3.audiourl = BackendServer.ensureRunning() + "xunfei/getSearchRingKey";
        RecyclerView list = screen.findViewById(R.id.rvRing);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_set).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAlarm).performClick();
        await(() -> screen.adapter.getData().get(0).isUseForAlarm);
        assertTrue(Settings.System.getString(screen.getContentResolver(), Settings.System.ALARM_ALERT) != null);
        assertTrue(Executors.newSingleThreadExecutor().submit(() -> dao.getSetByUserIdAndRingId(userId, "r3")).get().isUseForAlarm());
    }
}
