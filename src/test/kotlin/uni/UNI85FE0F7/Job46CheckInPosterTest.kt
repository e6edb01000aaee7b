/*
 * Opens the community check-in poster with type 1 and checks its QR image. It then saves it and
 * expects both the success toast and the album notice in the screen.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 46: the community check-in poster is saved to the album. */
@RunWith(RobolectricTestRunner::class)
class Job46CheckInPosterTest {
    @Test
    fun works() {
        App.login()
        App.tap("AI课"); App.tap("我的")
        val p = App.tap("社群打卡")
        assertTrue(p, p.contains("== /pages/my/communityCheckIn/communityCheckIn?type=1") && p.contains("qr-checkin.png"))
        val s = App.tap("保存图片")
        assertTrue(s, s.contains("[toast] 图片保存成功，请到手机相册查看") && s.contains("album: saved"))
    }
}
