/*
 * Logs in through the form, checks the profile in the user centre, reads the app version from a
 * dialog, logs out, and checks that the live home page then sends back to login.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 83: live user centre: app version, then log out back to the login page. */
@RunWith(RobolectricTestRunner::class)
class Job83LiveUserCentreTest {
    @Test
    fun run() {
        App.agreed(); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录")
        // The first modal cancel closes a prompt on the dashboard, the second one on the user
        // centre.
        App.cmd("modal cancel"); App.tap("我的"); App.cmd("modal cancel")
        assertTrue(App.screen, App.screen.contains("\"Amy\"") && App.screen.contains("账号：1"))
        assertTrue(App.tap("APP版本"), App.screen.contains("当前版本：v2.2.3"))
        App.cmd("modal ok"); val s = App.tap("退出登录")
        assertTrue(s, s.contains("== /pages/login/loginAccount"))
        // Opening a live page after logout must land on login again, so the login state was
        // cleared.
        assertTrue(App.cmd("open /pages/liveClass/home/index"), App.screen.contains("== /pages/login/loginAccount"))
    }
}
