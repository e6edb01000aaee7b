/*
 * Favours one tutor on the tutors tab, then opens the favourites list, which must hold that tutor
 * and not the other.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 23: favour a tutor; it then appears under 我的外教. */
@RunWith(RobolectricTestRunner::class)
class Job23TutorsFavouriteTest {
    @Test
    fun favouritesTutor() {
        App.login()
        App.tap("AI课"); App.tap("外教")
        // The tap command takes the number App.num returns for icon-fav, so only one favourite
        // icon is tapped.
        App.cmd("tap ${App.num("icon-fav")}")
        val s = App.tap("我的外教")
        assertTrue(s, s.contains("\"Lily\""))
        assertFalse(s, s.contains("\"Max\""))
    }
}
