package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;

/**
 * The rules behind the daily counters, today's task check, the ring plays of the day and the
 * reward amounts.
 */
@RunWith(RobolectricTestRunner.class)
public class DayAndAmountRulesTest {

    private static long at(int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(2026, Calendar.MARCH, day, hour, minute, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void daysCountByCalendarDayNotBy24Hours() {
        assertEquals(0, DateUtils2.compareDay(at(10, 0, 1), at(10, 23, 59)));
        assertEquals(-1, DateUtils2.compareDay(at(10, 0, 1), at(9, 23, 59)));
        assertEquals(1, DateUtils2.compareDay(at(9, 23, 59), at(10, 0, 1)));
        assertEquals(DateUtils2.formatDate(at(10, 0, 1)), DateUtils2.formatDate(at(10, 23, 59)));
        // a stamp from an earlier day starts a new day for the daily counters
        assertTrue(DateUtils2.calcOffset(System.currentTimeMillis() - 24L * 60 * 60 * 1000) < 0);
        assertEquals(0d, DateUtils2.calcOffset(System.currentTimeMillis()), 0d);
    }

    @Test
    public void idListsJoinWithCommasAndMatchWholeIds() {
        assertEquals("3,8,12", ScreenUtils.listToString(Arrays.asList("3", "8", "12")));
        String played = StringUtils.appendId(StringUtils.appendId("", 15), 7);
        assertEquals("15,7", played);
        assertTrue(StringUtils.containsId(played, 7));
        assertFalse(StringUtils.containsId(played, 5));
        assertFalse(StringUtils.containsId(null, 5));
    }

    @Test
    public void rewardAmountsAreSummedAndScaledInDecimal() {
        assertEquals(0.3f, DecimalUtil.multiply(0.1f, 3f), 0f);
        assertEquals("0.3", DecimalUtil.addFloatsAsString(0.1f, 0.2f));
        assertEquals("1.5", DecimalUtil.format(new BigDecimal("1.50")));
        assertEquals("3.00", StringUtils.formatDecimal(3f, 2));
    }
}
