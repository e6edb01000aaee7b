package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 26: take a lesson by speaking: the teacher asks, the spoken answer is recognised, the teacher replies, the score rises. */
@RunWith(RobolectricTestRunner::class)
class Job26SpeakInClassTest {
    @Test
    fun answersTheTeacherBySpeaking() {
        val s0 = AiClass.enter()
        assertTrue(s0, s0.contains("== /pages/aiRoomNew/index?room_id=") && s0.contains("\"What\"") && s0.contains("\"0 分\""))
        val s = AiClass.speak(2.0)
        assertTrue(s, s.contains("text.message_s \"Cat.\""))
        assertTrue(s, s.contains("\"Well\"") && s.contains("\"1 分\"") && s.contains("\"2/2\""))
    }
}
