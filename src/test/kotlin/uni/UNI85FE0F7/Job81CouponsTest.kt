/*
 * Opens the coupons page, where a general coupon shows under the highlighted 未使用 tab, then taps
 * 已使用 and checks that it becomes highlighted.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 81: coupons page: status tabs switch the shown list. */
@RunWith(RobolectricTestRunner::class)
class Job81CouponsTest {
    @Test
    fun run() {
        App.login()
        val s = App.cmd("open /pages/liveClass/user/coupon/index")
        // text.text.on marks the selected tab.
        assertTrue(s, s.contains("全场通用券") && s.contains("text.text.on \"未使用\""))
        val u = App.tap("已使用")
        assertTrue(u, u.contains("text.text.on \"已使用\""))
    }
}
