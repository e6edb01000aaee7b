/*
 * Turns on games and gift animations, speaks once to open a game page and posts its score back. It
 * then advances the courseware and holds the mic until the gift animation plays and ends.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 30: with games and gifts on, score 1 opens a mini-game whose score is added; score 4 later plays the gift, which then moves the class on. */
@RunWith(RobolectricTestRunner::class)
class Job30GameAndGiftTest {
    @Test
    fun playsAGameThenAGift() {
        AiClass.enter()
        App.tap("设置"); App.cmd("change ${App.num("课中游戏") + 1} true"); App.cmd("change ${App.num("礼物动画") + 1} true"); App.tap("保存")
        var s = AiClass.speak(2.0)
        assertTrue(s, s.contains("web-view.web_view#web-view src=/static/game/") && s.contains("\"1 分\""))
        // Posting score 1 to the game view must raise the total from 1 to 2 and close the game
        // page.
        s = App.cmd("message ${App.num("/static/game/")} {\"score\":1}")
        assertTrue(s, s.contains("\"2 分\"") && !s.contains("/static/game/"))
        AiClass.courseware("changePage", "{\"currentPage\":2,\"pptStep\":0,\"pageTotal\":2,\"stepTotal\":2}"); App.cmd("wait 6")
        AiClass.hold(0.5)
        // Polls at most eight half-second waits, four seconds in all, and stops once the animation
        // shows.
        repeat(8) { if (!s.contains("native-view.l-lottie")) s = App.cmd("wait 0.5") }
        assertTrue(s, s.contains("\"I like dogs.\"") && s.contains("\"4 分\"") && s.contains("native-view.l-lottie"))
        s = App.cmd("wait 4")
        assertFalse(s, s.contains("native-view.l-lottie"))
        // Once the gift ends, the courseware is moved to page 2 step 1 through evalJS.
        assertTrue(s, s.contains("evalJS: changePage(2,1)"))
    }
}
