package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 29: tapping a word of the teacher's reply looks it up and shows its meaning and example. */
@RunWith(RobolectricTestRunner::class)
class Job29LookUpWordTest {
    @Test
    fun looksUpATappedWord() {
        AiClass.enter(); AiClass.speak(2.0)
        App.cmd("tap ${App.screen.lines().last { it.contains("message-word \"Cat.\"") }.trim().substringAfter("[").substringBefore("]")}")
        val s = App.cmd("wait 3")
        assertTrue(s, s.contains("text.word-text \"cat\"") || s.contains("text.word-text \"Cat\""))
        assertTrue(s, s.contains("猫"))
        val a = App.tap("英: ")
        assertTrue(a, Regex("\\[notice] audio: playing http://\\S+/media/word-cat-en\\.wav").containsMatchIn(a) && !a.contains("播放失败"))
    }
}
