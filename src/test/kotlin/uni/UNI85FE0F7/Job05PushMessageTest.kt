/*
 * Seeds a logged-in session before launch by calling the login and live-token requests directly
 * and storing their tokens and the mobile number. It then starts the app and simulates push
 * clicks. A payload that names a page opens that page with its type and a notice title; a payload
 * without a page lands on the notice list.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.host.Host
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import java.nio.file.Files
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 5: a logged-in user starts the app; tapping a push message opens the page its payload names. */
@RunWith(RobolectricTestRunner::class)
class Job05PushMessageTest {
    @Test
    fun pushClickOpensPayloadPage() {
        System.setProperty("ppzz.server", App.serverUrl)
        System.setProperty("ppzz.data", Files.createTempDirectory("ppzz").toString())
        setStorageSync(PRIVACY_STORAGE_KEY, "agreed")  // a previous session: consent given, logged in
        login(_uO("mobile" to "13800000001", "type" to 1, "password" to "abc123", "agreement" to 1)).then { r -> setToken((r["data"] as UTSJSONObject)["token"] as String) }
        getUserLiveToken(_uO("mobile" to "13800000001")).then { r -> setLiveToken((r["data"] as UTSJSONObject)["token"] as String) }
        // Both requests resolve through promises, so runUntilIdle lets their then callbacks store
        // the tokens before the launcher starts.
        Host.runUntilIdle(); setUserMobile("13800000001")
        launcher.Launcher.start(); App.cmd("modal cancel")
        val s = App.cmd("push click {\"payload\":{\"page\":\"/pages/component/doc/docDetails\",\"type\":3}}")
        assertTrue(s, s.contains("== /pages/component/doc/docDetails?type=3&noticeTitle=通知消息") && s.contains("欢迎使用本平台"))
        assertTrue(App.screen, App.cmd("push click {\"payload\":{\"title\":\"x\"}}").startsWith("== /pages/liveClass/notice/index"))
    }
}
