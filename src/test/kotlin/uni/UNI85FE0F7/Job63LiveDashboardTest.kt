package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 63: live dashboard: profile, today's class and package, loaded with the live token fetched for the phone. */
@RunWith(RobolectricTestRunner::class)
class Job63LiveDashboardTest {
    @Test
    fun run() {
        App.login()
        val s = App.screen
        assertTrue(s, s.contains("== /pages/liveClass/home/index") && s.contains("\"Amy\""))
        assertTrue(s, s.contains("少儿英语一对一 L2") && s.contains("剩余课时：17") && s.contains("有效期至：2026-12-31"))
        assertTrue(s, s.contains("\"Jack\"") && s.contains("立即上课"))
    }
}
