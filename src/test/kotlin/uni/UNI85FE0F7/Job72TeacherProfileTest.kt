package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 72: open a teacher's profile from the teacher list: intro, certificates, reviews. */
@RunWith(RobolectricTestRunner::class)
class Job72TeacherProfileTest {
    @Test
    fun run() {
        App.login()
        App.tap("外教"); val s = App.tap("Emma")
        assertTrue(s, s.contains("== /pages/liveClass/teacher/detail?id=1") && s.contains("| 女 | 6年 | A"))
        assertTrue(s, s.contains("I love stories and songs.") && s.contains("TEFL") && s.contains("学员评价(2)"))
    }
}
