package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 28: chat aids: optimise the student's sentence and translate the teacher's reply, each shown under its message. */
@RunWith(RobolectricTestRunner::class)
class Job28ChatAidsTest {
    @Test
    fun optimisesAndTranslates() {
        AiClass.enter(); AiClass.speak(2.0)
        AiClass.courseware("changePage", "{\"currentPage\":2,\"pptStep\":0,\"pageTotal\":2,\"stepTotal\":2}"); App.cmd("wait 6")
        App.tap("语句优化")
        var s = App.cmd("wait 3")
        assertTrue(s, s.contains("text.optimize-text \"回答正确但较简短，试着说一个完整的句子。 I think it is cat.\""))
        val cat = s.lines().last { it.contains("message-word \"Cat.\"") }.trim().substringAfter("[").substringBefore("]").toInt()
        App.cmd("tap ${cat + 1}"); s = App.cmd("wait 3")
        assertTrue(s, s.contains("text.translate-text \"Well done! 猫.\""))
        App.tap("语音分析"); s = App.cmd("wait 1")  // the ring shows the suggested score
        assertTrue(s, s.contains("l-circle title=80%"))
    }
}
