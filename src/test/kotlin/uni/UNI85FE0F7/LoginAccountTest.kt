/*
 * After App.agreed(), the test expects the login page, types a phone number and password into the
 * fields with those placeholders, ticks 我已阅读并同意 and taps 登录.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 11: log in with phone and password. */
@RunWith(RobolectricTestRunner::class)
class LoginAccountTest {
    @Test
    fun logsInWithPhoneAndPassword() {
        App.agreed()
        assertTrue(App.screen, App.screen.contains("== /pages/login/loginAccount"))
        App.type("请输入手机号", "13800000001")
        App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意")
        val s = App.tap("登录")
        // Passing only needs the screen after the tap to show no /pages/login/ route; which page
        // opens instead is not checked.
        assertTrue(s, !s.contains("== /pages/login/"))
    }
}
