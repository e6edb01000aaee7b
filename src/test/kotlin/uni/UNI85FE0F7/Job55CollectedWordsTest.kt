package uni.UNI85FE0F7

import io.dcloud.uts._uO
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 55: collected words list oldest first or newest first, play, and uncollect. */
@RunWith(RobolectricTestRunner::class)
class Job55CollectedWordsTest {
    @Test
    fun sortPlayUncollect() {
        App.login()
        for (w in listOf("hello", "apple")) { collectWord(_uO("word" to w, "mean" to "释义$w", "en_name" to w)); App.cmd("screen") }
        val asc = App.cmd("open /pages/my/wordCollection/wordCollection")
        assertTrue(asc, asc.indexOf("\"hello\"") in 0 until asc.indexOf("\"apple\"") && asc.contains("\"释义hello\""))
        val desc = App.tap("按时间倒序")
        assertTrue(desc, desc.indexOf("\"apple\"") in 0 until desc.indexOf("\"hello\""))
        App.tap("英")
        val fav = { App.cmd("tap ${Regex("\\[(\\d+)\\] view.icon-fav").find(App.screen)!!.groupValues[1]}") }
        val s = fav()
        assertTrue(s, s.contains("[toast] 取消收藏成功") && !s.contains("\"apple\"") && s.contains("\"hello\""))
        assertTrue(fav(), App.screen.contains("\"暂无数据\""))  // the last word uncollected: the empty state shows
        for (i in 0..10) { collectWord(_uO("word" to "w$i", "mean" to "m", "en_name" to "w$i")); App.cmd("screen") }
        App.cmd("open /pages/my/wordCollection/wordCollection")
        assertTrue(fav(), App.screen.contains("\"w10\""))  // page 1 again after w0 went: the 11th word moved up onto it
    }
}
