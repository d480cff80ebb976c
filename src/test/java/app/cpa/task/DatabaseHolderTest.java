package app.cpa.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnelin.sjlsb.db.TaskDownApk;
import com.belnelin.sjlsb.gen.TaskDownApkDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** The download records that the task download buttons resume from (greenDAO). */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHolderTest {

    @Test
    public void aTaskDownloadIsFoundAgainByItsAdId() {
        // MyApplication.onCreate has opened the database.
        TaskDownApkDao dao = DatabaseHolder.getDatabase().getTaskDownApkDao();
        dao.insert(new TaskDownApk(null, 11, 2048L, true, 0L, "a", 1L));
        dao.insert(new TaskDownApk(null, 12, 4096L, true, 0L, "b", 2L));

        TaskDownApk record = dao.queryBuilder().where(TaskDownApkDao.Properties.AdId.eq(12)).unique();
        assertEquals(4096L, record.getContentLength());
        record.setProgress(1024L);
        dao.update(record);

        DatabaseHolder.initDatabase(RuntimeEnvironment.getApplication());
        TaskDownApk again = DatabaseHolder.getDatabase().getTaskDownApkDao().queryBuilder()
                .where(TaskDownApkDao.Properties.AdId.eq(12)).unique();
        assertEquals(1024L, again.getProgress());
        assertEquals("b", again.getAdName());
        assertNull(dao.queryBuilder().where(TaskDownApkDao.Properties.AdId.eq(13)).unique());
    }
}
