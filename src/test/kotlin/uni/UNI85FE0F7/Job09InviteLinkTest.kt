package uni.UNI85FE0F7

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 9: opened by an invite link, the app sends its inviteCode on SMS sign-up; the new account shows that referrer. */
@RunWith(RobolectricTestRunner::class)
class Job09InviteLinkTest {
    @Test
    fun signUpCarriesInviteCode() {
        App.agreed(); App.cmd("hide"); App.cmd("show ppzz://open?inviteCode=2")
        App.tap("短信登录")
        App.type("请输入手机号", "13900000009")
        App.tap("发送验证码")
        val log = ByteArrayOutputStream(); val out = System.out
        System.setOut(PrintStream(log, true)); try { App.tap("确定") } finally { System.setOut(out) }
        val code = Regex("SMS to 13900000009: 验证码 (\\d{4})").find(log.toString())!!.groupValues[1]
        App.type("请输入验证码", code); App.tap("我已阅读并同意")
        App.tap("登录")
        App.tap("暂不设置")
        val s = App.cmd("open /pages/my/setting/myRecommender")
        assertTrue(s, s.contains("Leo"))
    }
}
