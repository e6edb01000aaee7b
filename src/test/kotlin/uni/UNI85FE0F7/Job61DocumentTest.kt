package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 61: a notice opened by id shows its text; with no parameters the page says 暂无数据. */
@RunWith(RobolectricTestRunner::class)
class Job61DocumentTest {
    @Test
    fun readNotice() {
        App.login()
        val s = App.cmd("open /pages/component/doc/docDetails?id=1")
        assertTrue(s, s.contains("《日常口语》课程已上线，欢迎学习。"))
        assertTrue(App.screen, App.cmd("open /pages/component/doc/docDetails").contains("暂无数据"))
    }
}
