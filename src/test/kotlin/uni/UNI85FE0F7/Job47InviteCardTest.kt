/*
 * Opens the invite card and checks the accumulated tutor conversation time against its label with
 * a next-line regex. It then taps save, which must produce an image share notice.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 47: the invite card shows the learning figures and is shared. */
@RunWith(RobolectricTestRunner::class)
class Job47InviteCardTest {
    @Test
    fun works() {
        App.login()
        App.tap("AI课"); App.tap("我的")
        val p = App.tap("邀请好友")
        assertTrue(p, Regex("data-value \"25分钟\"\\s*\\n\\s*text.data-label \"外教对话累计时长\"").containsMatchIn(p))
        val s = App.tap("save-button-48")
        assertTrue(s, s.contains("[notice] share (image): 邀请好友"))
    }
}
