package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 71: add a teacher to the wishlist from the teacher list; the wishlist page shows them. */
@RunWith(RobolectricTestRunner::class)
class Job71WishlistTest {
    @Test
    fun run() {
        App.login()
        App.tap("外教"); App.cmd("tap ${App.num("Emma") + 1}"); App.cmd("modal ok")
        App.tap("我的"); App.cmd("modal cancel")
        val s = App.tap("心愿老师")
        assertTrue(s, s.contains("== /pages/liveClass/teacher/collect") && s.contains("\"Emma\"") && s.contains("\"Olivia\"") && !s.contains("\"Jack\""))
    }
}
