package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.host.Host
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2: start-up after consent for a logged-in user, the back end restarted since the login: user info and device info loaded, log queue started. */
@RunWith(RobolectricTestRunner::class)
class Job02StartUpLoggedInTest {
    @Test
    fun startUpLoadsUserAndDevice() {
        System.setProperty("ppzz.serverState", Files.createTempDirectory("ppzz-server").toString())
        System.setProperty("ppzz.server", App.serverUrl)
        System.setProperty("ppzz.data", Files.createTempDirectory("ppzz").toString())
        setStorageSync(PRIVACY_STORAGE_KEY, "agreed")  // a previous session: consent given, logged in
        login(_uO("mobile" to "13800000001", "type" to 1, "password" to "abc123", "agreement" to 1)).then { r -> setToken((r["data"] as UTSJSONObject)["token"] as String) }
        getUserLiveToken(_uO("mobile" to "13800000001")).then { r -> setLiveToken((r["data"] as UTSJSONObject)["token"] as String) }
        Host.runUntilIdle(); setUserMobile("13800000001")
        synchronized(server.Store) { server.Store.tokens.clear(); server.Store.liveTokens.clear(); server.Store.load() }  // a restart: tokens come from the state file
        launcher.Launcher.start(); App.cmd("modal cancel")
        assertEquals("Amy", state.userInfo.nickname)
        assertEquals("phone", state.deviceInfo.deviceType)
        assertTrue(getStorageSync("app_device_uuid").toString().isNotEmpty())
    }
}
