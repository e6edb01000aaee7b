package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 85: live customer service: the floating button opens the web chat with the student's UID and phone. */
@RunWith(RobolectricTestRunner::class)
class Job85LiveServiceChatTest {
    @Test
    fun run() {
        App.login()
        val s = App.tap("ip_kefu2")
        assertTrue(s, s.contains("== /pages/liveClass/webview/index") && s.contains("[notice] title: 在线客服"))
        assertTrue(s, s.contains("web-view.web-view src=https://im.example/") && s.contains("%22visitorName%22%3A%22UID1%22") && s.contains("13800000001"))
    }
}
