/*
 * Pins down DateUtils parsing and normalizing, and PhoneMasker alongside it.
 */
package app.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

import app.cache.session.PhoneMasker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void parseNeedsSecondsAndNormalizeRollsOverToTheGivenFormat() {
        assertEquals("2024-01-02 10:20:30",
                new SimpleDateFormat(DateUtils.FULL_FORMAT).format(DateUtils.parseDate("2024-01-02 10:20:30")));
        // The one-argument parse checks the full pattern strictly, so a value without seconds
        // gives null.
        assertNull(DateUtils.parseDate("2024-01-02 10:20"));
        assertNull(DateUtils.parseDate("tomorrow", DateUtils.DEFAULT_FORMAT));
        assertEquals("2024-01-02 10:20", DateUtils.normalizeDate("2024-01-02 10:20:30", DateUtils.DEFAULT_FORMAT));
        // Normalizing is lenient: minute 65 carries over, so 23:65 on 31 January becomes 00:05 on
        // 1 February.
        assertEquals("2024-02-01 00:05", DateUtils.normalizeDate("2024-01-31 23:65", DateUtils.DEFAULT_FORMAT));
        // Input that cannot be parsed comes back unchanged, not null.
        assertEquals("tomorrow", DateUtils.normalizeDate("tomorrow", DateUtils.DEFAULT_FORMAT));
    }

    @Test
    public void maskerHidesTheMiddleOfAMobileNumberAndLeavesAllElseAlone() {
        assertEquals("138****5678", PhoneMasker.maskPhone("13812345678"));
        assertNull(PhoneMasker.maskPhone(null));
        assertEquals("abc", PhoneMasker.maskPhone("abc"));
        // Ten digits are left as they are; only an eleven-digit number keeps its first three and
        // last four digits.
        assertEquals("1380000000", PhoneMasker.maskPhone("1380000000"));
    }
}
