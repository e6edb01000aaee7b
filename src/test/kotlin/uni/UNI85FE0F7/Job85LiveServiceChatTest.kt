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
        App.agreed(); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录"); App.cmd("modal cancel")
        val s = App.tap("ip_kefu2")
        assertTrue(s, s.contains("== /pages/liveClass/webview/index") && s.contains("[notice] title: 在线客服"))
        assertTrue(s, s.contains("web-view.web-view src=https://im.example/") && s.contains("%22visitorName%22%3A%22UID1%22") && s.contains("13800000001"))
    }
}
