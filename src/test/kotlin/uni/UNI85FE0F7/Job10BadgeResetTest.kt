package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.DeviceSettings
import io.dcloud.uniapp.extapi.setAppBadgeNumber
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 10: coming back to the foreground clears the app badge. */
@RunWith(RobolectricTestRunner::class)
class Job10BadgeResetTest {
    @Test
    fun badgeClearedOnShow() {
        App.agreed()
        App.cmd("hide")
        setAppBadgeNumber(3, null)
        App.cmd("show")
        assertEquals(0, DeviceSettings.badgeNumber.toInt())
    }
}
