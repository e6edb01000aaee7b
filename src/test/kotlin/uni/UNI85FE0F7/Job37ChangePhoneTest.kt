/*
 * Rebinds the phone by sending an SMS code to a new number and reading the code from what the app
 * prints to standard output. It submits the code, lands back on login, and signs in with the new
 * number.
 */
package uni.UNI85FE0F7

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 37: change the bound phone number with an SMS code. */
@RunWith(RobolectricTestRunner::class)
class Job37ChangePhoneTest {
    @Test
    fun changesPhone() {
        App.login()
        App.tap("AI课"); App.tap("我的"); App.tap("账号管理")
        assertTrue(App.screen, App.tap("换绑手机号").contains("fromPage=my"))
        App.type("请输入手机号", "13900000007")
        val log = ByteArrayOutputStream(); val out = System.out
        // Output is captured only while the code is sent and any captcha modal confirmed; finally
        // restores it even if a tap throws.
        System.setOut(PrintStream(log, true)); try { App.tap("发送验证码"); if (App.screen.contains("请完成验证码")) App.tap("确定") } finally { System.setOut(out) }
        // If no SMS line was printed, find returns null and !! fails the test.
        val code = Regex("SMS to 13900000007: 验证码 (\\d{4})").find(log.toString())!!.groupValues[1]
        App.type("请输入验证码", code)
        val s = App.tap("提交")
        assertTrue(s, s.contains("== /pages/login/loginAccount") && s.contains("[toast] 修改手机号成功，请重新登录"))
        App.type("请输入手机号", "13900000007"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意")
        val r = App.tap("登录")
        assertTrue(r, !r.contains("== /pages/login/"))
    }
}
