/*
 * Redeems a code for five class hours and checks the success popup. It then opens the acquired
 * records, which must list the five-hour entry without a CRM source.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 40: redeem a class-hour card code; the acquired records then list it. */
@RunWith(RobolectricTestRunner::class)
class Job40RedeemCodeTest {
    @Test
    fun works() {
        App.login()
        App.tap("AI课"); App.tap("我的")
        App.tap("课时兑换")
        App.type("请输入兑换码", "PPZZ0001")
        val s = App.tap("提交")
        assertTrue(s, s.contains("\"兑换成功\"") && s.contains("num \"+5\""))
        App.cmd("open /pages/my/lessonRecord")
        val r = App.tap("课时兑换")
        assertTrue(r, r.contains("record-title \"兑换5课时\"") && !r.contains("来源：CRM兑换"))
    }
}
