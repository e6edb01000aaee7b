package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 91: the teacher's streamed speech is saved as a WAV file and the chat item's play button replays it from there. */
@RunWith(RobolectricTestRunner::class)
class Job91ReplayTeacherAudioTest {
    @Test
    fun replaysTheSavedWav() {
        val s = AiClass.enter()
        assertTrue(s, s.contains("chat-item-root#item-2") && s.contains("\"长按说话\""))
        val play = Regex("\\[(\\d+)\\] view.btn-item\n").findAll(s).toList()[1].groupValues[1]
        val a = App.cmd("tap $play")
        assertTrue(a, Regex("\\[notice] audio: playing /\\S+/usr/item-2\\.wav").containsMatchIn(a) && !a.contains("播放失败"))
        assertTrue(a, !a.contains("\"长按说话\""))
        val b = App.cmd("wait 5")
        assertTrue(b, b.contains("\"长按说话\"") && !b.contains("[notice] audio"))
    }
}
