package uni.UNI85FE0F7

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 93: the Lottie module loads the gift animation into l-lottie, plays it once and reports complete, which ends the gift. */
@RunWith(RobolectricTestRunner::class)
class Job93LottieGiftTest {
    @Test
    fun run() {
        App.agreed(); App.cmd("open /pages/temp/demo/demo")
        assertTrue(App.tap("lottie动画"), App.screen.contains("native-view.l-lottie"))
        assertTrue(App.cmd("wait 1"), App.screen.contains("native-view.l-lottie"))
        assertFalse(App.cmd("wait 2"), App.screen.contains("native-view.l-lottie"))
    }
}
