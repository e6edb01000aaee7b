package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 78: live package orders and their agreement. */
@RunWith(RobolectricTestRunner::class)
class Job78LiveOrdersTest {
    @Test
    fun run() {
        App.agreed(); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录"); App.cmd("modal cancel")
        App.tap("我的"); App.cmd("modal cancel")
        val s = App.tap("订单")
        assertTrue(s, s.contains("订单号：LV20250101001") && s.contains("少儿英语一对一 L2") && s.contains("￥3000"))
        val w = App.tap("查看协议")
        assertTrue(w, w.contains("== /pages/liveClass/webview/index") && w.contains("contract-1.html"))
    }
}
