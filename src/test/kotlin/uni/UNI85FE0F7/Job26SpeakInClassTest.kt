package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 26: take a lesson by speaking: silence is not recognised (the teacher waits); a spoken answer is recognised and its pronunciation scored, the teacher replies, the score rises. */
@RunWith(RobolectricTestRunner::class)
class Job26SpeakInClassTest {
    @Test
    fun answersTheTeacherBySpeaking() {
        val s0 = AiClass.enter()
        assertTrue(s0, s0.contains("== /pages/aiRoomNew/index?room_id=") && s0.contains("\"What\"") && s0.contains("\"0 分\""))
        App.cmd("mic silent")
        assertTrue(App.screen, AiClass.hold(2.0).contains("[toast] 未识别到有效内容"))
        val q = App.cmd("wait 6")
        assertTrue(q, !q.contains("message_s") && q.contains("\"0 分\"") && q.contains("\"1/2\"") && q.contains("\"长按说话\""))
        App.cmd("mic on")
        val s = AiClass.speak(2.0)
        assertTrue(s, s.contains("text.message_s \"Cat.\""))
        assertTrue(s, s.contains("text.score-text \"语音得分: 80 语意得分: 80\""))
        assertTrue(s, s.contains("\"Well\"") && s.contains("\"1 分\"") && s.contains("\"2/2\""))
    }
}
