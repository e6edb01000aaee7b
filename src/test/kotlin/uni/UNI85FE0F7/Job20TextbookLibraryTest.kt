/*
 * Opens the textbook library after login and checks its route, one recommended card title and one
 * grid book title in the returned screen text.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 20: the textbook library shows recommended books and the grid of all books. */
@RunWith(RobolectricTestRunner::class)
class Job20TextbookLibraryTest {
    @Test
    fun listsTextbooks() {
        App.login()
        App.tap("AI课")
        val s = App.tap("教材")
        assertTrue(s, s.contains("== /pages/tabBar/textbookTab/textbookTab"))
        assertTrue(s, s.contains("top-card-title \"少儿英语启蒙\"") && s.contains("book-title \"日常口语\""))
        // Tapping a grid title opens its detail page, whose route must carry id 3 and whose text
        // must list At School.
        val r = App.tap("日常口语")
        assertTrue(r, r.contains("== /pages/course/textbookInfo/textbookInfo?id=3") && r.contains("\"At School\""))
    }
}
