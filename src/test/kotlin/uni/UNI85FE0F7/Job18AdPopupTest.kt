package uni.UNI85FE0F7

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 18: claim the reward course from the ad popup: the tutors page opens in free mode. */
@RunWith(RobolectricTestRunner::class)
class Job18AdPopupTest {
    @Test
    fun claimsRewardCourse() {
        App.login()
        val home = App.tap("AI课")
        assertTrue(home, home.contains("popup-overlay-ad"))
        val s = App.tap("ad-item-content")
        assertTrue(s, s.contains("== /pages/tabBar/tutorsTab/tutorsTab?free=1"))
        assertFalse(App.cmd("open /pages/tabBar/homeTab/homeTab"), App.screen.contains("popup-overlay-ad"))
    }
}
