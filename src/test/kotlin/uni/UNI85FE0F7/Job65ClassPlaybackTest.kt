/*
 * Opens the timetable, taps yesterday's date, expects a finished class there, then taps 看回放 and
 * expects a notice about playback.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 65: watch the playback of a finished class from the timetable. */
@RunWith(RobolectricTestRunner::class)
class Job65ClassPlaybackTest {
    @Test
    fun run() {
        App.login()
        App.cmd("open /pages/liveClass/course/index")
        // The day comes from the run date, so the expected class must always sit on the day
        // before.
        App.tapDay(java.time.LocalDate.now().minusDays(1))
        assertTrue(App.screen, App.screen.contains("已完成"))
        val s = App.tap("看回放")
        assertTrue(s, s.contains("[notice]") && s.contains("回放"))
    }
}
