/*
 * Checks the course tab's progress of one of two units learned, switches to the finished list and
 * opens that class's chat history.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 25: my courses: the finished list shows the class; open its chat history. */
@RunWith(RobolectricTestRunner::class)
class Job25MyCoursesTest {
    @Test
    fun opensFinishedClassHistory() {
        App.login()
        App.tap("AI课"); App.tap("课程")
        assertTrue(App.screen, App.screen.contains("progress-text \"已学 1/2\""))
        val done = App.tap("已学完")
        assertTrue(done, done.contains("lesson-name \"Unit 1 Hello\""))
        val h = App.tap("聊天记录")
        // The history route must carry room id 1, the seeded finished class.
        assertTrue(h, h.contains("== /pages/course/chatHistory/chatHistory?roomId=1"))
    }
}
