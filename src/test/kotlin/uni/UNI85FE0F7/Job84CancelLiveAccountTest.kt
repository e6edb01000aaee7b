package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 84: cancel the live account: confirm, the live token is dropped and the login page opens. */
@RunWith(RobolectricTestRunner::class)
class Job84CancelLiveAccountTest {
    @Test
    fun run() {
        App.agreed(); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录")
        App.cmd("modal cancel"); App.tap("我的"); App.cmd("modal cancel")
        App.tap("注销账号"); App.tap("确定注销")
        assertTrue(App.screen, App.screen.contains("您确定要注销账号吗？此操作不可撤销！"))
        val s = App.cmd("modal ok")
        assertTrue(s, s.contains("== /pages/login/loginAccount"))
    }
}
