package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The money and phone rules that the reward and withdrawal screens show and check. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void formatMoneyGroupsThousandsAndKeepsTheSign() {
        assertEquals("1,234.50", StringUtils.formatMoney(1234.5f, 2));
        assertEquals("0.50", StringUtils.formatMoney(0.5f, 2));
        assertEquals("-1,234.50", StringUtils.formatMoney(-1234.5f, 2));
        assertEquals("1,234,567", StringUtils.formatThousands(1234567));
    }

    @Test
    public void phoneNumberIsElevenDigitsFromOne() {
        assertTrue(StringUtils.isPhoneNumber("13800138000"));
        assertFalse(StringUtils.isPhoneNumber("23800138000"));
        assertFalse(StringUtils.isPhoneNumber("1380013800"));
        assertFalse(StringUtils.isPhoneNumber(""));
    }
}
