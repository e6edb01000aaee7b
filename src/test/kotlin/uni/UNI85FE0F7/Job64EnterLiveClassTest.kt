package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 64: enter today's live class; the classroom stand-in reports the room joined. */
@RunWith(RobolectricTestRunner::class)
class Job64EnterLiveClassTest {
    @Test
    fun run() {
        App.agreed(); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录"); App.cmd("modal cancel")
        val s = App.tap("立即上课")
        assertTrue(s, s.contains("加入房间 room-2, 身份 学生, 昵称 Amy"))
    }
}
