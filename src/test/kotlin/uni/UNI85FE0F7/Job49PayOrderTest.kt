package uni.UNI85FE0F7

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 49: paying a pending order needs the agreement; the payment answers unpaid and the order stays pending; a shipped redemption's tracking code is copied. */
@RunWith(RobolectricTestRunner::class)
class Job49PayOrderTest {
    @Test
    fun payNeedsAgreementAndStaysUnpaid() {
        App.login()
        App.cmd("open /pages/my/coursePayment/coursePayment"); App.tap("立即购买")
        assertTrue(App.screen, App.tap("去付款").contains("[toast] 请先阅读并同意支付协议"))
        App.cmd("tap ${App.num("checkbox.checkbox")}")
        val s = App.tap("去付款")
        assertTrue(s, s.contains("== /pages/my/myOrderList/myOrderList") && s.contains("\"等待支付\""))
        assertTrue(s, !s.contains("[toast] 请先阅读并同意支付协议"))
        App.tap("兑换订单"); App.tap("展开")
        assertTrue(App.tap("复制").contains("[toast] 已复制到剪贴板"))
        val clip = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip
        assertEquals("SF1402876593", clip!!.getItemAt(0).text.toString())
    }
}
