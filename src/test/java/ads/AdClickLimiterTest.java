/*
 * Checks the shared click limiter against the configured daily cap. Clicks up to the cap are
 * allowed and the next one is refused. A window timestamp older than the interval makes the count
 * start over.
 */
package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily cap on ad clicks that every ad placement checks before it shows. */
@RunWith(RobolectricTestRunner.class)
public class AdClickLimiterTest {
    @Test
    public void clicksUpToTheCapAreAllowedAndAnExpiredWindowStartsOver() {
        AdClickLimiter limiter = AdClickLimiter.instance;
        int cap = AdConfig.instance.maxClickPerDay;
        for (int click = 1; click <= cap; click++) {
            // registerClick returns false while a click is within the cap and true once the cap is
            // passed; with a cap of 3, clicks 1 to 3 give false and the fourth gives true.
            assertFalse("click " + click, limiter.registerClick());
        }
        assertTrue(limiter.isLimitReached());
        assertTrue("a click past the cap", limiter.registerClick());

        // the window began more than 18 hours ago
        limiter.getSharedPrefs().edit().putLong(limiter.clickTimestampsKey, System.currentTimeMillis() - limiter.intervalMillis - 1).apply();
        // One old timestamp written under the key clears the limit, and the click after it counts
        // as the first of a new window.
        assertFalse(limiter.isLimitReached());
        assertFalse(limiter.registerClick());
        assertFalse(limiter.isLimitReached());
    }
}
