package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 64: enter today's live class; the classroom stand-in reports the room joined. */
@RunWith(RobolectricTestRunner::class)
class Job64EnterLiveClassTest {
    @Test
    fun run() {
        App.login()
        val s = App.tap("立即上课")
        assertTrue(s, s.contains("加入房间 room-2, 身份 学生, 昵称 Amy"))
    }
}
