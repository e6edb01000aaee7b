package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 22: pick a lesson unit of my textbook; with no teacher chosen yet the app asks for one and opens the tutors tab. */
@RunWith(RobolectricTestRunner::class)
class Job22LessonUnitStartTest {
    @Test
    fun picksUnitThenAsksForTeacher() {
        App.login()
        App.tap("AI课"); App.tap("课程")
        val units = App.tap("Hello English")
        assertTrue(units, units.contains("== /pages/course/textbookStageInfo/textbookStageInfo"))
        assertTrue(units, units.contains("\"Unit 1 Hello\"") && units.contains("tag.tag-todo \"待学习\""))
        val modal = App.tap("Unit 2 Animals")
        assertTrue(modal, modal.contains("请先选择对应老师，再来上课"))
        assertTrue(App.screen, App.tap("确定").contains("== /pages/tabBar/tutorsTab/tutorsTab"))
    }
}
