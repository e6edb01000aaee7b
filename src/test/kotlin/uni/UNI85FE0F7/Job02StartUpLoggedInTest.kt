package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2: start-up after consent for a user logged in by a previous run (tokens in storage), the back end restarted since: user info and device info loaded, log queue started. */
@RunWith(RobolectricTestRunner::class)
class Job02StartUpLoggedInTest {
    @Test
    fun startUpLoadsUserAndDevice() {
        System.setProperty("ppzz.serverState", Files.createTempDirectory("ppzz-server").toString())
        System.setProperty("ppzz.server", App.serverUrl)
        System.setProperty("ppzz.data", Files.createTempDirectory("ppzz").toString())
        // What a previous run left: consent, the tokens of a login, the mobile (the app's storage keys); the back end saved and restarted.
        synchronized(server.Store) {
            mapOf("privacy_agreement_status" to "agreed", "token" to server.Store.issue(1), "live_token" to server.Store.issueLive(1), "mobile" to "13800000001").forEach { (k, v) -> setStorageSync(k, v) }
            server.Store.save(); server.Store.tokens.clear(); server.Store.liveTokens.clear(); server.Store.load()
        }
        launcher.Launcher.start(); val s = App.cmd("modal cancel")
        assertTrue(s, s.contains("== /pages/liveClass/home/index"))
        assertEquals("Amy", state.userInfo.nickname)
        assertEquals("phone", state.deviceInfo.deviceType)
        assertTrue(getStorageSync("app_device_uuid").toString().isNotEmpty())
    }
}
