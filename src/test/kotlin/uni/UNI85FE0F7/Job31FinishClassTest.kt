/*
 * Plays a class to its end with one spoken answer, a page change, a held recording, the last step
 * and its native video. The video's end brings the score popup, and closing it shows the teacher's
 * comment. Leaving returns to the unit list, and the room 2 report is reopened to check the
 * comment was kept.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 31: the last frame's video ends the class: score popup, the teacher's comment (kept with the room), leave the classroom. */
@RunWith(RobolectricTestRunner::class)
class Job31FinishClassTest {
    @Test
    fun finishesTheClass() {
        AiClass.enter(); AiClass.speak(2.0)
        AiClass.courseware("changePage", "{\"currentPage\":2,\"pptStep\":0,\"pageTotal\":2,\"stepTotal\":2}"); App.cmd("wait 6")
        AiClass.hold(0.5); App.cmd("wait 6")
        // Step 1 of page 2 is the last frame when stepTotal is 2, so the video played next ends
        // the class.
        AiClass.courseware("changePage", "{\"currentPage\":2,\"pptStep\":1,\"pageTotal\":2,\"stepTotal\":2}"); App.cmd("wait 1")
        AiClass.courseware("pptPlayVideoInNative", "{\"url\":\"/static/v.mp4\"}"); App.cmd("wait 1")
        // Only the ended event on the player, not a wait, triggers the score popup.
        App.cmd("ended ${App.num("courseVideoPlayer")}")
        var s = App.cmd("wait 3")
        assertTrue(s, s.contains("class-over-popup-score-text \"3\"") && !s.contains("courseVideoPlayer"))
        App.cmd("tap ${App.num("close-btn")}"); s = App.cmd("wait 3")
        assertTrue(s, s.contains("\"外教点评\"") && s.contains("text.assess-text \"Amy 本节课开口 2 次"))
        s = App.tap("离开教室")
        assertTrue(s, s.contains("== /pages/course/textbookStageInfo/textbookStageInfo =="))
        App.cmd("open /pages/course/courseReport/courseReport?roomId=2"); s = App.cmd("wait 2")
        assertTrue(s, s.contains("Amy 本节课开口 2 次"))
    }
}
