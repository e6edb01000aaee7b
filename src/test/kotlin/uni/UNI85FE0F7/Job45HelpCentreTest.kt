/*
 * Searches the help centre FAQ for 兑换, so only the matching question stays listed. Tapping it
 * opens its document, id 4 and type 2, with the answer text.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 45: search the FAQ and read an answer. */
@RunWith(RobolectricTestRunner::class)
class Job45HelpCentreTest {
    @Test
    fun works() {
        App.login()
        App.tap("AI课"); App.tap("我的")
        App.tap("在线客服")
        val s = App.type("快速搜索", "兑换")
        assertTrue(s, s.contains("\"如何兑换课时码？\"") && !s.contains("\"如何购买课时？\""))
        val d = App.tap("如何兑换课时码？")
        assertTrue(d, d.contains("== /pages/component/doc/docDetails?id=4&type=2") && d.contains("在“我的-课时兑换”中输入兑换码。"))
    }
}
