package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 42: settings: the version modal, then log out back to the AI home. */
@RunWith(RobolectricTestRunner::class)
class Job42SettingsTest {
    @Test
    fun works() {
        App.login()
        App.tap("AI课"); App.tap("我的")
        App.tap("系统设置")
        assertTrue(App.screen, App.tap("APP版本").contains("[modal] APP版本 — 1.0"))
        App.cmd("modal ok")
        val s = App.tap("退出登录")
        assertTrue(s, s.contains("== /pages/tabBar/homeTab/homeTab") && s.contains("\"登录后，更精彩\""))
    }
}
