package com.landario.common_conmon.db;

import static com.belnelin.sjlsb.Idle.drainDatabase;
import static com.belnelin.sjlsb.Idle.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.landario.common_conmon.db.ring.RingSaveBean;
import com.landario.common_conmon.db.ring.RingSaveManager;
import com.landario.common_conmon.db.ring.RingSetBean;
import com.landario.common_conmon.db.ring.RingSetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The favourite and set-ring tables (sjlsb_ring_save, sjlsb_ring_set) behind the ring lists. */
@RunWith(RobolectricTestRunner.class)
public class RingRoomStackTest {

    @Test
    public void favouriteTogglesAndSetRingsPageNewestFirst() throws Exception {
        RingSaveManager saves = RingSaveManager.getInstance();
        saves.insertOrDelete(new RingSaveBean(7, "r1"));
        saves.insertOrDelete(new RingSaveBean(7, "r2"));
        saves.insertOrDelete(new RingSaveBean(7, "r1"));
        drainDatabase();
        assertEquals(0, (long) offMain(() -> saves.selectByUserIdAndRingId(7, "r1")));
        assertTrue(offMain(() -> saves.selectByUserIdAndRingId(7, "r2")) > 0);
        assertEquals(1, (int) offMain(() -> saves.getCountByUserId(7)));

        offMain(() -> {
            for (int i = 1; i <= 3; i++) {
                AppDataBaseManager.getInstance().getRingSetDao().insert(new RingSetBean(7, "s" + i, i == 3, false, false, "/f" + i, "n" + i));
            }
            return null;
        });
        List<RingSetBean> first = offMain(() -> RingSetManager.getInstance().selectSetByUserId(7, 2));
        assertEquals("s3", first.get(0).getRingId());
        assertTrue(first.get(0).isUseForComing());
        List<RingSetBean> next = offMain(() -> RingSetManager.getInstance().selectSetByUserIdAndId(7, first.get(1).getId(), 2));
        assertEquals(1, next.size());
        assertEquals("s1", next.get(0).getRingId());
    }
}
