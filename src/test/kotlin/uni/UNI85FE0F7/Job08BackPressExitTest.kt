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
        App.login()
        assertTrue(App.cmd("back"), App.screen.contains("再按一次退出应用"))
        assertFalse(Host.exited)
        App.cmd("back")
        assertTrue(Host.exited)
    }
}
