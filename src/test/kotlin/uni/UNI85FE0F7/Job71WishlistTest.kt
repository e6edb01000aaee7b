package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 71: add a teacher to the wishlist from the teacher list; the wishlist page shows them. */
@RunWith(RobolectricTestRunner::class)
class Job71WishlistTest {
    @Test
    fun run() {
        App.agreed(); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录"); App.cmd("modal cancel")
        App.tap("外教"); App.cmd("tap ${App.num("Emma") + 1}"); App.cmd("modal ok")
        App.tap("我的"); App.cmd("modal cancel")
        val s = App.tap("心愿老师")
        assertTrue(s, s.contains("== /pages/liveClass/teacher/collect") && s.contains("\"Emma\"") && s.contains("\"Olivia\"") && !s.contains("\"Jack\""))
    }
}
