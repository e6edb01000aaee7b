package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 52: the points mall lists virtual goods (out-of-stock marked) and, on the other tab, physical goods. */
@RunWith(RobolectricTestRunner::class)
class Job52PointsMallTest {
    @Test
    fun virtualAndPhysicalTabs() {
        App.login()
        val v = App.cmd("open /pages/my/pointsCenter/pointsMall")
        assertTrue(v, v.contains("\"1课时兑换券\"") && Regex("\"库存不足\"\\s+text.mall-item-title \"会员7天体验\"").containsMatchIn(v))
        val p = App.tap("实体商品")
        assertTrue(p, p.contains("\"英语绘本\"") && p.contains("\"400积分\"") && !p.contains("\"1课时兑换券\""))
    }
}
