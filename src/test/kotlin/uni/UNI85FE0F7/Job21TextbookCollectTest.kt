/*
 * Collects a textbook from its detail page and confirms that the home tab then lists it.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 21: open a textbook, collect it; home then lists it among the collected textbooks. */
@RunWith(RobolectricTestRunner::class)
class Job21TextbookCollectTest {
    @Test
    fun collectsTextbook() {
        App.login()
        App.tap("AI课"); App.tap("教材"); App.tap("日常口语")
        assertTrue(App.screen, App.screen.contains("tab-text.active-text \"入门\"") && App.screen.contains("\"At School\""))
        // The favourite icon is tapped by its class name; the collection is only read back by
        // reopening home.
        App.tap("icon-fav")
        val s = App.cmd("open /pages/tabBar/homeTab/homeTab")
        assertTrue(s, s.contains("book-title \"At School L2\""))
        // The empty-collection notice must be gone as well, not just the title present.
        assertFalse(s, s.contains("还没有收藏任何教材哟~"))
    }
}
