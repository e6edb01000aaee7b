package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 57: the placement test refuses to submit with an unanswered question, then submits and shows the level report. */
@RunWith(RobolectricTestRunner::class)
class Job57PlacementTestTest {
    @Test
    fun answerSubmitReport() {
        App.login()
        App.cmd("open /pages/my/myTest/myTest"); App.tap("开始测试")
        App.tap("下一题")  // question 1 left unanswered
        repeat(3) { App.tap("A."); if (it < 2) App.tap("下一题") }
        assertTrue(App.screen, App.tap("交卷").contains("[toast] 请作答后，再交卷"))
        repeat(3) { App.tap("上一题") }
        assertTrue(App.screen, App.screen.contains("\"1/4\""))
        App.tap("A."); repeat(3) { App.tap("下一题") }
        val s = App.tap("交卷")
        assertTrue(s, s.contains("== /pages/my/myTest/testReport") && s.contains("score=25"))  // only question 1 (Blue) is right
        assertTrue(s, s.contains("text.level-name \"L1 启蒙\"") && s.contains("\"建议从《少儿英语启蒙》第一阶段开始。\""))
    }
}
