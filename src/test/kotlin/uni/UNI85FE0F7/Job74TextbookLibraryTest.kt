/*
 * Opens the textbook tab and checks that Smart Kids 1 shows as being learned, then switches to the
 * library tab and filters by 自然拼读, which must show Phonics Fun but not Smart Kids 1.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 74: live textbook library: the learning tab and the library by category. */
@RunWith(RobolectricTestRunner::class)
class Job74TextbookLibraryTest {
    @Test
    fun run() {
        App.login()
        App.tap("教材库")
        assertTrue(App.screen, App.screen.contains("正在学") && App.screen.contains("Smart Kids 1") && App.screen.contains("已学：1"))
        App.cmd("tap ${App.num("view.tab-item.flex-1") + 2}")
        // text.text.on marks the highlighted tab, here 教材库.
        assertTrue(App.screen, App.screen.contains("text.text.on \"教材库\"") && App.screen.contains("5-7岁"))
        val s = App.tap("自然拼读")
        assertTrue(s, s.contains("Phonics Fun") && !s.contains("Smart Kids 1"))
    }
}
