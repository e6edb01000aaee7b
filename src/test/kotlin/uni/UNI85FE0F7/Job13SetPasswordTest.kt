/*
 * Signs up a new number by SMS, sets a password on the page that follows, then logs in with that
 * password and expects to leave the login pages.
 */
package uni.UNI85FE0F7

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 13: after the first SMS login, set a password; it then logs the account in. */
@RunWith(RobolectricTestRunner::class)
class Job13SetPasswordTest {
    @Test
    fun setsPasswordAfterFirstSmsLogin() {
        App.agreed(); App.tap("短信登录")
        App.type("请输入手机号", "13900000009")
        App.tap("发送验证码")
        val log = ByteArrayOutputStream(); val out = System.out
        System.setOut(PrintStream(log, true)); try { App.tap("确定") } finally { System.setOut(out) }
        val code = Regex("SMS to 13900000009: 验证码 (\\d{4})").find(log.toString())!!.groupValues[1]
        App.type("请输入验证码", code); App.tap("我已阅读并同意")
        App.tap("登录")
        App.type("请设置登录密码", "pass99"); App.type("请确认登录密码", "pass99")
        // Confirming the password returns to the password login page, where both fields are typed
        // again from scratch.
        assertTrue(App.tap("确定"), App.screen.contains("== /pages/login/loginAccount"))
        App.type("请输入手机号", "13900000009"); App.type("请输入密码", "pass99")
        App.tap("我已阅读并同意")
        val s = App.tap("登录")
        // Any page outside /pages/login/ counts as a successful password login.
        assertTrue(s, !s.contains("== /pages/login/"))
    }
}
