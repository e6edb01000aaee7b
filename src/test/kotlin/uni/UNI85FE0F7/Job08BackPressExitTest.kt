package uni.UNI85FE0F7

import io.dcloud.uniapp.host.Host
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 8: on the last page one back press warns, a second within 2 s exits. */
@RunWith(RobolectricTestRunner::class)
class Job08BackPressExitTest {
    @Test
    fun twoBackPressesExit() {
        App.agreed(); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录"); App.cmd("modal cancel")
        assertTrue(App.cmd("back"), App.screen.contains("再按一次退出应用"))
        assertFalse(Host.exited)
        App.cmd("back")
        assertTrue(Host.exited)
    }
}
