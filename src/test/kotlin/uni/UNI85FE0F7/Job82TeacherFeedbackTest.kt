/*
 * Opens the teacher's report for class 1 and checks its learning time, words, comment and great
 * rating badge.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 82: the teacher's feedback on a finished live class. */
@RunWith(RobolectricTestRunner::class)
class Job82TeacherFeedbackTest {
    @Test
    fun run() {
        App.login()
        val s = App.cmd("open /pages/liveClass/user/report/index?ctid=1")
        // The expected time is built from yesterday's date, so the class must be dated the day
        // before the run, at 19:00.
        assertTrue(s, s.contains("学习时间：${java.time.LocalDate.now().minusDays(1)} 19:00") && s.contains("apple, banana, orange"))
        assertTrue(s, s.contains("Amy did a great job today.") && s.contains("view.great.rating-badge"))
    }
}
