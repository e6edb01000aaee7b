/*
 * Opens the live user centre, lists the package orders and checks the order number, package and
 * price, then opens the order's agreement in the live web view.
 */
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
        App.login()
        // modal cancel closes the dialog that comes up on opening 我的, before anything else is
        // tapped.
        App.tap("我的"); App.cmd("modal cancel")
        val s = App.tap("订单")
        assertTrue(s, s.contains("订单号：LV20250101001") && s.contains("少儿英语一对一 L2") && s.contains("￥3000"))
        val w = App.tap("查看协议")
        assertTrue(w, w.contains("== /pages/liveClass/webview/index") && w.contains("contract-1.html"))
    }
}
