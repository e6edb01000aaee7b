package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 48: buying a class-hour card creates a pending order shown in my orders. */
@RunWith(RobolectricTestRunner::class)
class Job48BuyHourCardTest {
    @Test
    fun buyCreatesPendingOrder() {
        App.login()
        App.cmd("open /pages/my/coursePayment/coursePayment")
        val s = App.tap("立即购买")
        assertTrue(s, s.contains("== /pages/my/myOrderList/myOrderList"))
        assertTrue(s, s.contains("\"10课时卡\"") && s.contains("\"等待支付\"") && s.contains("\"￥199.00\""))
    }
}
