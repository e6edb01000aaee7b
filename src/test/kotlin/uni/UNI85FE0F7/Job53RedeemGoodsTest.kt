/*
 * Tries three redemptions. A physical good without an address is refused, and six vouchers costing
 * more than the held points fail in a modal. One voucher then succeeds and leaves 400 points, and
 * a good with stock 2 caps the quantity.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 53: redeeming needs an address for physical goods and enough points; a good redemption takes the points. */
@RunWith(RobolectricTestRunner::class)
class Job53RedeemGoodsTest {
    @Test
    fun redeemChecksAndSuccess() {
        App.login()
        App.cmd("open /pages/my/pointsCenter/goodsDetail?id=3")
        assertTrue(App.screen, App.tap("立即兑换 400积分").contains("[toast] 请先添加收货地址"))
        App.cmd("open /pages/my/pointsCenter/goodsDetail?id=1")
        // Each pass taps the last quantity button on screen, taking the quantity from 1 to 6.
        repeat(5) { App.cmd("tap " + Regex("\\[(\\d+)\\] view.quantity-btn\n").findAll(App.screen).last().groupValues[1]) }  // quantity 6 = 600 points, 500 held
        val poor = App.tap("立即兑换 600积分")
        assertTrue(poor, poor.contains("uni-moda--show") && poor.contains("\"兑换失败，积分不足\""))
        // Reopening the page resets the quantity to 1, so the button reads 100.
        App.cmd("open /pages/my/pointsCenter/goodsDetail?id=1")
        val ok = App.tap("立即兑换 100积分")
        assertTrue(ok, Regex("uni-moda--show[\\s\\S]*\"兑换成功\"").containsMatchIn(ok))
        // 500 held minus 100 spent gives the 400 the mall shows.
        assertTrue(App.cmd("open /pages/my/pointsCenter/pointsMall"), App.screen.contains("text.points-number \"400\""))
        App.cmd("open /pages/my/pointsCenter/goodsDetail?id=4")  // stock 2: the quantity stops there
        // The optional .disabled suffix keeps the regex matching the button once it is disabled at
        // the limit. Two items at 2000 each give 4000.
        repeat(3) { App.cmd("tap " + Regex("\\[(\\d+)\\] view.quantity-btn(\\.disabled)?\n").findAll(App.screen).last().groupValues[1]) }
        assertTrue(App.screen, App.screen.contains("text.quantity-text \"2\"") && App.screen.contains("立即兑换 4000积分"))
    }
}
