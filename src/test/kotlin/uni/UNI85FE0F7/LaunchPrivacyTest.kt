package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getStorageSync
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 1 and 15: a fresh install opens the privacy page; consent is stored and start-up goes on (to log in, as nobody is). */
@RunWith(RobolectricTestRunner::class)
class LaunchPrivacyTest {
    @Test
    fun privacyGateThenStartUp() {
        assertTrue(App.start(), App.screen.contains("== /pages/login/privacyModal"))
        App.tap("同意")
        assertEquals("agreed", getStorageSync(PRIVACY_STORAGE_KEY))
        assertTrue(App.screen, App.screen.contains("== /pages/login/loginAccount"))
    }
}
