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
        App.agreed(); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录"); App.cmd("modal cancel")
        val home = App.tap("AI课")
        assertTrue(home, home.contains("popup-overlay-ad"))
        val s = App.tap("ad-item-content")
        assertTrue(s, s.contains("== /pages/tabBar/tutorsTab/tutorsTab?free=1"))
        assertFalse(App.cmd("open /pages/tabBar/homeTab/homeTab"), App.screen.contains("popup-overlay-ad"))
    }
}
