package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.host.Host
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 3: a stored token the back end no longer knows: start-up's user-info request sends the user to log in, token cleared. */
@RunWith(RobolectricTestRunner::class)
class Job03ExpiredTokenTest {
    @Test
    fun expiredTokenLeadsToLogin() {
        System.setProperty("ppzz.server", App.serverUrl)
        System.setProperty("ppzz.data", Files.createTempDirectory("ppzz").toString())
        setStorageSync(PRIVACY_STORAGE_KEY, "agreed"); setStorageSync(STORAGE_TOKEN, "m-expired0000")
        launcher.Launcher.start()
        val s = App.cmd("screen")
        assertTrue(s, s.contains("== /pages/login/loginAccount"))
        assertEquals("", getStorageSync(STORAGE_TOKEN))
    }
}
