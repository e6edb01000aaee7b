/*
 * Deletes the account from system settings and lands on the logged-out home.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 43: delete the AI account. */
@RunWith(RobolectricTestRunner::class)
class Job43DeleteAccountTest {
    @Test
    fun works() {
        App.login()
        App.tap("AI课"); App.tap("我的")
        App.tap("系统设置"); App.tap("注销账号")
        val s = App.tap("确定注销")
        assertTrue(s, s.contains("== /pages/tabBar/homeTab/homeTab") && s.contains("\"登录后，更精彩\""))
        // Signing in again with the old number and password must then fail with 账号或密码错误 and stay
        // on the login page.
        App.tap("login-button"); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意")
        val r = App.tap("登录")
        assertTrue(r, r.contains("== /pages/login/loginAccount") && r.contains("[toast] 账号或密码错误"))
    }
}
