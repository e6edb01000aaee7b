package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 68: find live teachers: sex preference filters the list; smart match adds a teacher to my teachers. */
@RunWith(RobolectricTestRunner::class)
class Job68FindTeachersTest {
    @Test
    fun run() {
        App.login()
        App.tap("外教"); App.cmd("tap ${App.num("[settings]") - 1}")
        App.cmd("tap " + Regex("\\[(\\d+)] text.text \"女\"").find(App.screen)!!.groupValues[1])
        val s = App.cmd("tap ${App.num("[closeempty]") - 1}")
        assertTrue(s, s.contains("\"Emma\"") && s.contains("\"Olivia\"") && !s.contains("\"Jack\"") && !s.contains("\"Noah\""))
        App.tap("我的教师"); App.tap("智能匹配")
        val m = Regex("已为您匹配老师 (\\w+)").find(App.screen)
        assertTrue(App.screen, m != null && App.screen.contains("\"${m.groupValues[1]}\""))
    }
}
