package com.cyrilia.module_ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;
import android.content.Intent;
import android.media.RingtoneManager;
import android.view.View;

import com.belnelin.sjlsb.Idle;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.widget.SearchView;
import com.cyrilia.module_ring.searchring.SearchRingActivity;
import com.landario.common_conmon.common_router.GotoManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import f.h.c.RingPlayer;
import f.h.c.r.CallRingAdapter;
import f.h.c.r.RingAdapter;
import f.h.c.r.RingHistoryAdapter;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnelin.common_dear.BaseApplication;
import com.cyrilia.module_ring.ring.RingViewModel;
import com.cyrilia.module_ring.ringtone.RingtoneActivity;
import com.cyrilia.module_ring.ringlist.RingListViewModel;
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
import modules.media.music.download.DownloadMusicFragment;
import stubs.server.BackendServer;

/** The ring tab's columns and lists, and the ring search, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RingJobsTest {

    @Before
    public void login() throws Exception {
        // ARouter keeps the Application of the test that first started it: this test's starts it again.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        BaseApplication.getInstance().initComponents();
        BackendServer.ensureRunning();
        BaseApplication.getInstance().setUserInfo(RetrofitUtil.getInstance().createService(UserApi.class)
                .loginByWx("wx-ring-" + System.nanoTime(), 0).blockingFirst().getData());
    }

    @After
    public void forgetTheUser() {
        BaseApplication.getInstance().setUserInfo(null);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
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
        Idle.drainDatabase();

        RingListViewModel list = new RingListViewModel();
        list.keyword.setValue(home.tags.getValue().get(0).id);
        list.setLoading(true);
        await(() -> list.rings.getValue() != null);
        List<RingBean> rings = list.rings.getValue();
        assertEquals(2, rings.size());
        assertFalse(rings.get(0).isSave);
        assertEquals("r3", rings.get(1).id);
        assertTrue(rings.get(1).isSave);

        // The tag's list on screen: a ring played there is no longer marked playing once the user leaves and returns.
        org.robolectric.android.controller.ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        shared.feature.ring.ui.RingListFragment tab = shared.feature.ring.ui.RingListFragment.newInstance(home.tags.getValue().get(0).id);
        page.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        await(() -> tab.adapter.getViewByPosition(0, R.id.ivPlay) != null);
        tab.adapter.getViewByPosition(0, R.id.ivPlay).performClick();
        assertTrue(tab.adapter.getData().get(0).play);
        page.pause().resume();
        assertFalse(tab.adapter.getData().get(0).play);
    }

    private static SearchRingActivity openSearch() {
        GotoManager.getInstance().toSearchRingActivity();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchRingActivity.class.getName(), route.getComponent().getClassName());
        return Robolectric.buildActivity(SearchRingActivity.class, route).setup().get();
    }

    private static View row(SearchRingActivity screen, int position, int id) {
        RecyclerView list = screen.findViewById(R.id.rv_rings);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void aSearchIsPagedByTwentyKeptInTheHistoryAndBecomesAHotWord() throws Exception {
        SearchRingActivity screen = openSearch();
        ((SearchView) screen.findViewById(R.id.searchView)).setText("经典来电");
        RingAdapter rings = SearchRingActivity.getRingAdapter(screen);
        await(() -> rings.getData().size() == 20);
        rings.getLoadMoreModule().loadMoreToLoading();
        await(() -> rings.getData().size() == 21);
        assertEquals("经典来电铃声21", rings.getData().get(20).title);

        RecyclerView history = screen.findViewById(R.id.rv_history);
        await(() -> history.getAdapter().getItemCount() == 1);
        assertEquals("经典来电", ((RingHistoryAdapter) history.getAdapter()).getData().get(0).getHistory());
        View historyPanel = screen.findViewById(R.id.ll_history);
        historyPanel.findViewById(R.id.iv_delete).performClick();
        await(() -> historyPanel.getVisibility() == View.GONE);

        SearchRingActivity again = openSearch();
        RecyclerView hot = again.findViewById(R.id.rv_hot_keywords);
        await(() -> hot.getAdapter().getItemCount() > 0);
        assertEquals("经典来电", ((CallRingAdapter) hot.getAdapter()).getData().get(0));
    }

    @Test
    public void aFoundRingPlaysOneAtATimeAndIsSavedOnlyWhenLoggedIn() throws Exception {
        SearchRingActivity screen = openSearch();
        ((SearchView) screen.findViewById(R.id.searchView)).setText("经典来电");
        RingAdapter rings = SearchRingActivity.getRingAdapter(screen);
        await(() -> rings.getData().size() == 20);
        for (RingBean r : rings.getData()) {
            // Each ring's audio is on the server.
            assertTrue(r.audiourl.startsWith(BackendServer.ensureRunning() + "files/"));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(r.audiourl), new ShadowMediaPlayer.MediaInfo(30000, 0));
        }
        row(screen, 0, R.id.fl_play).performClick();
        row(screen, 1, R.id.fl_play).performClick();
        assertFalse(rings.getData().get(0).play);
        assertTrue(rings.getData().get(1).play);
        assertEquals(rings.getData().get(1).audiourl, RingPlayer.getInstance().playing());

        UserEntity user = BaseApplication.getInstance().getUserInfo();
        BaseApplication.getInstance().setUserInfo(null);
        row(screen, 1, R.id.ll_save).performClick();
        assertFalse(rings.getData().get(1).isSave);
        BaseApplication.getInstance().setUserInfo(user);
        row(screen, 1, R.id.ll_save).performClick();
        assertTrue(rings.getData().get(1).isSave);
        String id = rings.getData().get(1).id;
        FutureTask<Long> saved = new FutureTask<>(() -> RingSaveManager.getInstance().selectByUserIdAndRingId(user.userId, id));
        AsyncTask.SERIAL_EXECUTOR.execute(saved);
        assertTrue(saved.get() > 0);
    }

    @Test
    public void aFoundRingSetAsTheCallRingtoneBecomesTheSystemRingtone() throws Exception {
        SearchRingActivity screen = openSearch();
        ((SearchView) screen.findViewById(R.id.searchView)).setText("海浪");
        RingAdapter rings = SearchRingActivity.getRingAdapter(screen);
        await(() -> rings.getData().size() == 1);
        row(screen, 0, R.id.ll_set).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvComing).performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm) != null);
        assertTrue(RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_RINGTONE) != null);
        assertTrue(Executors.newSingleThreadExecutor().submit(() -> AppDataBaseManager.getInstance().getRingSetDao()
                .getSetByUserIdAndRingId(BaseApplication.getInstance().getUserInfo().userId, "r3")).get().isUseForComing());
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
        RecyclerView list = screen.findViewById(R.id.rvRing);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_set).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAlarm).performClick();
        await(() -> screen.adapter.getData().get(0).isUseForAlarm);
        assertTrue(Settings.System.getString(screen.getContentResolver(), Settings.System.ALARM_ALERT) != null);
        assertTrue(Executors.newSingleThreadExecutor().submit(() -> dao.getSetByUserIdAndRingId(userId, "r3")).get().isUseForAlarm());
    }
    @Test
    public void theDownloadsRingsTabShowsTheSetRings() throws Exception {
        int userId = BaseApplication.getInstance().getUserInfo().userId;
        Executors.newSingleThreadExecutor().submit(() -> AppDataBaseManager.getInstance().getRingSetDao()
                .insert(new RingSetBean(userId, "r2", false, true, false, "/f2", "r2.mp3"))).get();

        org.robolectric.android.controller.ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = page.get();
        DownloadMusicFragment tab = new DownloadMusicFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        await(() -> tab.adapter.getData().size() == 1);
        assertEquals("钢琴小品", tab.adapter.getData().get(0).title);

        // A ring played here stops when the user leaves, and its row reads 播放 again on return.
        await(() -> tab.adapter.getViewByPosition(0, R.id.ivPlay) != null);
        tab.adapter.getViewByPosition(0, R.id.ivPlay).performClick();
        assertTrue(tab.adapter.getData().get(0).play);
        page.pause().resume();
        assertFalse(tab.adapter.getData().get(0).play);
        await(() -> "播放".contentEquals(((android.widget.TextView) tab.adapter.getViewByPosition(0, R.id.ivPlay)).getText()));
    }
}
