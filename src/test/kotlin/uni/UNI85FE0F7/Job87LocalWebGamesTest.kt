package uni.UNI85FE0F7

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 87: a game button shows the local game in a web-view; the game's score closes it; on the game page a score goes back. */
@RunWith(RobolectricTestRunner::class)
class Job87LocalWebGamesTest {
    @Test
    fun playGames() {
        App.login(); App.cmd("open /pages/temp/demo/demo")
        assertTrue(App.screen, App.tap("转盘游戏").contains("web-view.web_view#web-view src=/static/game/zhuanpan/index.html"))
        assertFalse(App.screen, App.cmd("message ${App.num("web-view")} {\"score\":3}").contains("web-view"))
        App.cmd("open /pages/temp/webviewDome/webviewDome")
        assertTrue(App.screen, App.tap("猜拳").contains("src=/static/game/caiquan/index.html"))
        val s = App.cmd("message ${App.num("web-view")} {\"score\":3}"); App.cmd("wait 1")
        assertTrue(s, App.screen.startsWith("== /pages/temp/demo/demo"))
    }
}
