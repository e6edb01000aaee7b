package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.DeviceSettings
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 4: with no network the app toasts on show, and a login request resolves offline (result -99, its msg toasted). */
@RunWith(RobolectricTestRunner::class)
class Job04NoNetworkTest {
    @Test
    fun toastsAndShortCircuitsRequestsWhenOffline() {
        App.agreed()
        DeviceSettings.setNetworkType("none")
        App.cmd("hide")
        assertTrue(App.cmd("show"), App.screen.contains("当前无网络，请检查网络设置"))
        App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意")
        val s = App.tap("登录")
        assertTrue(s, s.contains("网络请求异常，请检查网络连接") && s.contains("== /pages/login/loginAccount"))
        App.tap("短信登录"); App.type("请输入手机号", "13800000001")
        assertTrue(App.screen, App.tap("发送验证码").contains("网络请求异常，请检查网络连接"))
    }
}
