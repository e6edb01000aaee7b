package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 86: ten quick taps on the textbook tab's "全部教材" title open the developer menu; "返回首页" goes back to the textbook tab. */
@RunWith(RobolectricTestRunner::class)
class Job86DeveloperMenuTest {
    @Test
    fun tenTapsOpenMenu() {
        App.login(); App.tap("AI课"); App.tap("教材")
        repeat(9) { App.tap("全部教材") }
        assertTrue(App.screen, App.screen.startsWith("== /pages/tabBar/textbookTab/textbookTab"))
        val s = App.tap("全部教材")
        assertTrue(s, s.startsWith("== /pages/temp/demo/demo") && s.contains("\"课件容器\"") && s.contains("\"日志页面\""))
        assertTrue(App.screen, App.tap("返回首页").startsWith("== /pages/tabBar/textbookTab/textbookTab"))
    }
}
