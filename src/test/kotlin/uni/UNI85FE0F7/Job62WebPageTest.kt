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
        App.login()
        val s = App.cmd("open /pages/webview/h5Webview?url=${App.serverUrl}/media/contract-1.html&title=活动页")
        assertTrue(s, s.contains("web-view") && s.contains("src=${App.serverUrl}/media/contract-1.html") && s.contains("活动页") && !s.contains("加载中"))
        App.cmd("back")
        val e = App.cmd("open /pages/webview/h5Webview?url=${App.serverUrl}/media/none.html")
        assertTrue(e, e.contains("src=${App.serverUrl}/media/none.html") && !e.contains("加载中"))
    }
}
