package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.ConfigEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The one prefs file that the screens write under several helper names and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PrefCacheTest {

    @Before
    public void freshFile() {
        // the singleton keeps the file of the application it first saw
        PrefCache.instance = null;
    }

    @Test
    public void valuesWrittenUnderEitherNameAreReadBackFromTheSameFile() {
        PrefCache prefs = PrefCache.getInstance();
        prefs.putInt("com.belnelin.ttqwsp_share_friends_times", 3);
        prefs.putBoolean("com.belnelin.ttqwsp_is_agree_user", true);
        prefs.putString("account_push_hides", "12,15");
        prefs.putLong("sp_key_today_task_abandon_time", 99L);

        assertEquals(3, prefs.getInt("com.belnelin.ttqwsp_share_friends_times", 0));
        assertTrue(prefs.getBoolean("com.belnelin.ttqwsp_is_agree_user", false));
        assertEquals("12,15", prefs.getString("account_push_hides"));
        assertEquals(99L, prefs.getLong("sp_key_today_task_abandon_time", 0L));
        assertEquals("", prefs.getString("never_written"));
        assertEquals("12,15", BaseApplication.getInstance()
                .getSharedPreferences("com.belnelin.sjlsbsp_save_data", 0).getString("account_push_hides", null));
    }

    @Test
    public void configListIsNullUntilStoredAndParsedAfter() {
        PrefCache prefs = PrefCache.getInstance();
        assertNull(prefs.getConfigList());

        prefs.putString("config_data_list", "[{\"contentKey\":\"protocol\",\"contentValue\":\"https://h5.example/p\"}]");
        List<ConfigEntity> list = prefs.getConfigList();
        assertEquals(1, list.size());
        assertEquals("protocol", list.get(0).getContentKey());
        assertEquals("https://h5.example/p", list.get(0).getContentValue());
    }
}
