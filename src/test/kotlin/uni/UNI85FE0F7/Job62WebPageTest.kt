package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 62: a web page opens in the app's web view with the given address and title. */
@RunWith(RobolectricTestRunner::class)
class Job62WebPageTest {
    @Test
    fun opensWebPage() {
        App.agreed(); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录"); App.cmd("modal cancel")
        val s = App.cmd("open /pages/webview/h5Webview?url=${App.serverUrl}/media/contract-1.html&title=活动页")
        assertTrue(s, s.contains("web-view") && s.contains("src=${App.serverUrl}/media/contract-1.html") && s.contains("活动页"))
    }
}
