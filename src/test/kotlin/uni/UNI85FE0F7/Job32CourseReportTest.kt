package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 32: the course report of the seeded finished class shows its figures (the class-data tiles too), the per-sentence performance and the teacher's comment. */
@RunWith(RobolectricTestRunner::class)
class Job32CourseReportTest {
    @Test
    fun showsTheReportOfAFinishedClass() {
        AiClass.login()
        App.cmd("open /pages/course/courseReport/courseReport?roomId=1")
        val s = App.cmd("wait 2")
        assertTrue(s, s.contains("\"L1 Unit 1 Hello\"") && s.contains("text.stat-value \"5\"") && s.contains("\"等级进度（ 1/2 )\""))
        assertTrue(s, s.contains("text.word \"My name is Amy.\"") && s.contains("text.word \"Apple.\""))
        assertTrue(s, s.contains("text.data-value \"92%\"") && s.contains("text.data-label \"语义正确率\"") && s.contains("text.data-value \"8\""))
        assertTrue(s, s.contains("\"你今天表现很棒！\"") && s.contains("\"You did a great job today!\""))
    }
}
