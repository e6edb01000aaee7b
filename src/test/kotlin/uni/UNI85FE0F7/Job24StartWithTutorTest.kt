/*
 * Starts a voice class on a chosen unit by going through the textbook, its level and unit, the
 * cost modal and the room. Going back must not reopen the modal, and the personal tab then shows
 * the remaining class hours.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 24: with a unit chosen, learn with a tutor: confirm the class-hour cost and the AI room opens. */
@RunWith(RobolectricTestRunner::class)
class Job24StartWithTutorTest {
    @Test
    fun createsRoom() {
        App.login()
        App.tap("AI课"); App.tap("教材"); App.tap("日常口语"); App.tap("At School")
        // 确定 confirms the unit choice before 语音上课 is offered.
        App.tap("Unit 1 My Bag"); App.tap("确定")
        val modal = App.tap("语音上课")
        assertTrue(modal, modal.contains("上课需要消耗1课时，是否继续"))
        val room = App.tap("去上课")
        assertTrue(room, room.contains("== /pages/aiRoomNew/index?room_id=") && room.contains("room-name \"Unit 1 My Bag\""))
        val back = App.cmd("back")
        assertFalse(back, back.contains("上课需要消耗1课时"))
        val my = App.cmd("open /pages/tabBar/myTab/myTab")
        // The regex lets the count and its label sit on consecutive lines with any spacing, so 18
        // must be the value directly above 剩余课时.
        assertTrue(my, Regex("data-number \"18\"\\s*\\n\\s*text.data-label \"剩余课时\"").containsMatchIn(my))
    }
}
