/*
 * Sets a nickname. One with @ characters is refused with a toast, and a two-character Chinese name
 * is then saved and shown in account management.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 36: a nickname with special characters is refused; a valid one is saved. */
@RunWith(RobolectricTestRunner::class)
class Job36NicknameTest {
    @Test
    fun works() {
        App.login()
        App.tap("AI课"); App.tap("我的")
        App.tap("账号管理"); App.tap("昵称")
        App.type("请输入昵称", "Amy@@"); App.tap("确定")
        assertTrue(App.screen, App.screen.contains("[toast] 昵称不能包含特殊字符。长度不超过5个汉字或30个字母"))
        // The same input is typed over after the refusal, relying on the dialog staying open.
        App.type("请输入昵称", "小明")
        val s = App.tap("确定")
        assertTrue(s, s.contains("== /pages/my/editProfile") && s.contains("extra-text \"小明\""))
    }
}
