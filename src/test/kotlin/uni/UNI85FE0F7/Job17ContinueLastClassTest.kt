package uni.UNI85FE0F7

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 17: open the report of the last AI class from the home page. */
@RunWith(RobolectricTestRunner::class)
class Job17ContinueLastClassTest {
    @Test
    fun opensLastClassReport() {
        App.agreed(); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录"); App.cmd("modal cancel")
        App.tap("AI课")
        val s = App.tap("课堂报告")
        assertTrue(s, s.contains("== /pages/course/courseReport/courseReport?roomId=1"))
        assertTrue(s, s.contains("\"你今天表现很棒！\""))
    }
}
