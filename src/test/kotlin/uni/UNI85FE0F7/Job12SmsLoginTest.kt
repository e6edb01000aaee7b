/*
 * Drives SMS sign-up for a new number. Tapping send shows the image captcha, and confirming it
 * sends the code, which the test reads from the back end's console output. Login then goes on to
 * the set-password page.
 */
package uni.UNI85FE0F7

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12: sign up with an SMS code (new number: image captcha first, then a 60 s resend countdown). */
@RunWith(RobolectricTestRunner::class)
class Job12SmsLoginTest {
    @Test
    fun signsUpWithSmsCode() {
        App.agreed(); App.tap("短信登录")
        App.type("请输入手机号", "13900000009")
        assertTrue(App.tap("发送验证码"), App.screen.contains("uni-moda--show") && App.screen.contains("请完成验证码"))
        val log = ByteArrayOutputStream(); val out = System.out
        // System.out is swapped only for the confirm tap and restored in finally, so the captured
        // log holds that tap's SMS line.
        System.setOut(PrintStream(log, true)); try { App.tap("确定") } finally { System.setOut(out) }
        assertTrue(App.screen, App.screen.contains("\"59s后重试\" disabled=true"))
        val code = Regex("SMS to 13900000009: 验证码 (\\d{4})").find(log.toString())!!.groupValues[1]
        App.type("请输入验证码", code); App.tap("我已阅读并同意")
        val s = App.tap("登录")
        assertTrue(s, s.contains("== /pages/login/setPassword?fromPage=login"))
    }
}
