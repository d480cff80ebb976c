package com.yj.zbsdk.module.aso.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.yj.zbsdk.SDKManager;
import com.yj.zbsdk.core.manager.ConfigManager;
import com.yj.zbsdk.data.aso_home.AsoTaskInfoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendServer;

/** The hall's ASO list: after the SDK login, shown, it loads the backend's first page and is ready for the next. */
@RunWith(RobolectricTestRunner.class)
public class ASO_TaskHomeListFragmentTest {

    @Test
    public void showingTheListLoadsTheFirstPage() throws Exception {
        System.setProperty("zbsdk.baseUrl", BackendServer.ensureRunning());
        String before = ConfigManager.getInstance().token;
        SDKManager.get().startSDk("3001", "dev-3");
        for (int i = 0; i < 100 && before.equals(ConfigManager.getInstance().token); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        ASO_TaskHomeListFragment list = ASO_TaskHomeListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        for (int i = 0; i < 100 && list.getPage() == 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, list.getMAdapter().getItemCount());
        assertEquals("应用下载", ((AsoTaskInfoData) list.getMAdapter().getDatas().get(0)).title);
        assertEquals("搜索下载", ((AsoTaskInfoData) list.getMAdapter().getDatas().get(1)).title);
        assertEquals(2, list.getPage());
    }
}
