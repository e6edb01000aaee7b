/*
 * Drives the courseware container by posting web-view messages through msg and reading the evalJS
 * lines it prints: load, step, native video and page changes.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 89: the courseware container opens the courseware once the page has loaded, then steps and turns pages (button, video end, page messages). */
@RunWith(RobolectricTestRunner::class)
class Job89CoursewareContainerTest {
    /**
     * Looks up the web-view's number again on each call and sends the JSON to it.
     */
    private fun msg(json: String) = App.cmd("message ${App.num("web-view")} $json")

    @Test
    fun stepThrough() {
        App.login(); App.cmd("open /pages/temp/demo/demo"); App.tap("课件容器")
        // The courseware is only opened after onPageFinished arrives.
        assertTrue(App.screen, msg("{\"method\":\"onPageFinished\"}").contains("evalJS: openCourseware(\"https://courseware-c.talk-cloud.net/"))
        // Page 1 of 3 with two steps at step 0; the container answers changePage(1,0), and one 下一步
        // then gives changePage(1,1).
        msg("{\"method\":\"docLoadSuccess\",\"data\":{\"pageTotal\":3,\"scale\":1,\"currentPage\":1,\"pptStep\":0,\"stepTotal\":2}}")
        assertTrue(App.screen, App.screen.contains("evalJS: changePage(1,0)"))
        assertTrue(App.screen, App.tap("下一步").contains("evalJS: changePage(1,1)"))
        msg("{\"method\":\"pptPlayVideoInNative\",\"data\":{\"url\":\"http://cdn/v.webm\"}}")
        // A .webm address comes in, but the player's src ends in .mp4.
        assertTrue(App.screen, App.screen.contains("video.video#courseVideoPlayer src=http://cdn/v.mp4"))
        val e = App.cmd("ended ${App.num("video")}")
        // Ending the video moves from page 1 to page 2, step 0, and removes the player.
        assertTrue(e, e.contains("evalJS: changePage(2,0)") && !e.contains("courseVideoPlayer"))
        // A changePage message from the page is echoed back as changePage(3,0).
        msg("{\"method\":\"changePage\",\"data\":{\"currentPage\":3,\"pageTotal\":3,\"pptStep\":0,\"stepTotal\":1}}")
        assertTrue(App.screen, App.screen.contains("evalJS: changePage(3,0)"))
    }
}
