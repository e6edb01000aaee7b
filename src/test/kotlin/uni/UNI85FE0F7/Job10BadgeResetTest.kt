package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 10: a push message that arrives in the background counts on the app badge; coming back to the foreground clears it. */
@RunWith(RobolectricTestRunner::class)
class Job10BadgeResetTest {
    @Test
    fun badgeClearedOnShow() {
        App.agreed()
        App.cmd("hide")
        assertTrue(App.screen, App.cmd("push receive {\"content\":\"新消息\"}").contains("[notice] badge: 1"))
        assertTrue(App.screen, App.cmd("show").contains("[notice] badge: 0"))
    }
}
