/*
 * Searches teachers for Jack from the foreign-teacher tab and expects Jack but not Emma in the
 * results, then goes back and reopens search to find the keyword in its history.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 69: search teachers by keyword; the keyword is kept in the search history. */
@RunWith(RobolectricTestRunner::class)
class Job69SearchTeachersTest {
    @Test
    fun run() {
        App.login()
        App.tap("外教"); App.cmd("tap ${App.num("[search]") - 1}")
        App.type("搜索教师", "Jack"); val s = App.cmd("confirm ${App.num("搜索教师")}")
        assertTrue(s, s.contains("== /pages/liveClass/search/index") && s.contains("\"Jack\"") && !s.contains("\"Emma\""))
        // Reopening the search page after back is what shows the history; Jack must appear without
        // typing again.
        App.cmd("back"); App.cmd("tap ${App.num("[search]") - 1}")
        assertTrue(App.screen, App.screen.contains("\"Jack\""))
    }
}
