package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.host.Host
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 15, the refusal: the app stores no consent and exits, so the next start asks again. */
@RunWith(RobolectricTestRunner::class)
class Job15RefuseConsentTest {
    @Test
    fun refuseExits() {
        assertTrue(App.start(), App.screen.contains("== /pages/login/privacyModal"))
        App.tap("不同意")
        assertTrue(Host.exited)
        assertNotEquals("agreed", getStorageSync(PRIVACY_STORAGE_KEY))
    }
}
