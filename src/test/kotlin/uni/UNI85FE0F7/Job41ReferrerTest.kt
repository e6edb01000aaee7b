/*
 * Binds a referrer from system settings. It starts with none, adds one by mobile number, and the
 * page then shows the referrer's avatar name and a 更换 button.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 41: bind a referrer by mobile number. */
@RunWith(RobolectricTestRunner::class)
class Job41ReferrerTest {
    @Test
    fun works() {
        App.login()
        App.tap("AI课"); App.tap("我的")
        App.cmd("open /pages/my/systemSettings"); App.tap("我的推荐官")
        assertTrue(App.screen, App.screen.contains("\"暂无推荐官\""))
        App.tap("添加"); App.type("请输入新推荐官手机号", "13800000002")
        val s = App.tap("确定")
        assertTrue(s, s.contains("avatar-text \"Leo\"") && s.contains("\"更换\""))
    }
}
