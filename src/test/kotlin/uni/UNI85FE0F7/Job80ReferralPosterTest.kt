/*
 * Opens the referral posters from the user centre, starting on poster 1, then picks the 外教一对一体验课
 * poster so poster 2 shows and the picker closes, and saves it.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 80: referral posters: choose another poster and save it to the album. */
@RunWith(RobolectricTestRunner::class)
class Job80ReferralPosterTest {
    @Test
    fun run() {
        App.login()
        App.tap("我的"); App.cmd("modal cancel"); App.tap("分享海报")
        assertTrue(App.screen, App.screen.contains("/media/poster-1.png"))
        App.tap("[list]"); App.tap("外教一对一体验课")
        assertTrue(App.screen, App.screen.contains("/media/poster-2.png") && !App.screen.contains("选择海报"))
        val s = App.tap("保存图片")
        // The save must produce both the toast and the album record.
        assertTrue(s, s.contains("已保存到相册") && s.contains("album: saved"))
    }
}
