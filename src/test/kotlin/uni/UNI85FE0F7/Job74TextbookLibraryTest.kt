package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 74: live textbook library: the learning tab and the library by category. */
@RunWith(RobolectricTestRunner::class)
class Job74TextbookLibraryTest {
    @Test
    fun run() {
        App.agreed(); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录"); App.cmd("modal cancel")
        App.tap("教材库")
        assertTrue(App.screen, App.screen.contains("正在学") && App.screen.contains("Smart Kids 1") && App.screen.contains("已学：1"))
        App.cmd("tap ${App.num("view.tab-item.flex-1") + 2}")
        assertTrue(App.screen, App.screen.contains("text.text.on \"教材库\"") && App.screen.contains("5-7岁"))
        val s = App.tap("自然拼读")
        assertTrue(s, s.contains("Phonics Fun") && !s.contains("Smart Kids 1"))
    }
}
