package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 33: the chat history of the seeded finished class lists the teacher's and the child's messages. */
@RunWith(RobolectricTestRunner::class)
class Job33ChatHistoryTest {
    @Test
    fun listsThePastClassChat() {
        AiClass.login()
        App.cmd("open /pages/course/chatHistory/chatHistory?roomId=1&teachingId=1")
        val s = App.cmd("wait 2")
        assertTrue(s, s.contains("\"Hello! What is your name?\"") && s.contains("\"My name is Amy.\""))
        assertTrue(s, s.contains("\"Look, this is an apple. Can you say apple?\"") && s.contains("\"Apple.\""))
        App.cmd("hide")
        assertTrue(App.screen, App.cmd("show").contains("\"Hello! What is your name?\""))
    }
}
