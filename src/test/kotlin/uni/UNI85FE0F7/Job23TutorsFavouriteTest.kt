package uni.UNI85FE0F7

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 23: favour a tutor; it then appears under 我的外教. */
@RunWith(RobolectricTestRunner::class)
class Job23TutorsFavouriteTest {
    @Test
    fun favouritesTutor() {
        App.agreed(); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录"); App.cmd("modal cancel")
        App.tap("AI课"); App.tap("外教")
        App.cmd("tap ${App.num("icon-fav")}")
        val s = App.tap("我的外教")
        assertTrue(s, s.contains("\"Lily\""))
        assertFalse(s, s.contains("\"Max\""))
    }
}
