package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 75: a live textbook's units: set another lesson as the current one, and preview a lesson's courseware. */
@RunWith(RobolectricTestRunner::class)
class Job75TextbookUnitsTest {
    @Test
    fun run() {
        App.login(); App.tap("教材库"); App.tap("Smart Kids 1")
        assertTrue(App.screen, App.screen.contains("\"学到章节：Lesson 2 My Name\""))
        App.tap("Unit 2 Colours"); App.tap("Lesson 3 Red and Blue")
        val s = App.cmd("tap ${App.num("Lesson 3 Red and Blue") + 2}")
        assertTrue(s, s.contains("[toast] 设置成功") && s.contains("\"学到章节：Lesson 3 Red and Blue\""))
        val w = App.tap("查看")
        assertTrue(w, w.contains("== /pages/liveClass/webview/index?url=") && w.contains("web-view src=${App.serverUrl}/media/courseware-file-101.html"))
    }
}
