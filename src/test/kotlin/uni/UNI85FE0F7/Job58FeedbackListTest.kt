/*
 * Checks that the reports list first shows its empty text, then submits one report with no images
 * through submitFeedback and reopens the list, expecting the content followed by 处理中, and finally
 * follows 查看 to a detail page whose path carries an id.
 */
package uni.UNI85FE0F7

import io.dcloud.uts._uA
import io.dcloud.uts._uO
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 58: my reports list shows a report with its status, and 查看 opens it. */
@RunWith(RobolectricTestRunner::class)
class Job58FeedbackListTest {
    @Test
    fun listAndOpen() {
        App.login()
        assertTrue(App.cmd("open /pages/my/feedback/feedbackList"), App.screen.contains("\"暂无举报反馈\""))
        submitFeedback(_uO("content" to "画面卡顿", "images" to _uA<Number>())); App.cmd("back")
        val s = App.cmd("open /pages/my/feedback/feedbackList")
        // [\s\S]* lets the match span line breaks, so the status may sit on any later line after
        // the content.
        assertTrue(s, Regex("\"画面卡顿\"[\\s\\S]*\"处理中\"").containsMatchIn(s))
        val d = App.tap("查看")
        assertTrue(d, d.contains("== /pages/my/feedback/feedbackDetail?id=") && d.contains("\"画面卡顿\""))
    }
}
