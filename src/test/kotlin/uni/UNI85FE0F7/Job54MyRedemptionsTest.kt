package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 54: a redemption shows in my redemptions with its cover, status and points; the details expand. */
@RunWith(RobolectricTestRunner::class)
class Job54MyRedemptionsTest {
    @Test
    fun listsRedemption() {
        App.login()
        App.cmd("open /pages/my/pointsCenter/goodsDetail?id=1"); App.tap("立即兑换 100积分")
        val s = App.cmd("open /pages/my/pointsCenter/myRedemption")
        assertTrue(s, s.contains("\"1课时兑换券\"") && s.contains("\"兑换成功\"") && s.contains("\"100积分\""))
        assertTrue(s, s.contains("goods-1.png"))
        assertTrue(App.screen, App.tap("展开").contains("\"本次消耗积分\""))
    }
}
