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
        App.agreed(); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录"); App.cmd("modal cancel")
        val s = App.cmd("open /pages/liveClass/user/coupon/index")
        assertTrue(s, s.contains("全场通用券") && s.contains("text.text.on \"未使用\""))
        val u = App.tap("已使用")
        assertTrue(u, u.contains("text.text.on \"已使用\""))
    }
}
