package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 76: timetable: a booked day shows its class count and class, whose courseware opens; cancelling the booking clears it from the calendar and the day list. */
@RunWith(RobolectricTestRunner::class)
class Job76CancelBookingTest {
    @Test
    fun run() {
        App.login(); App.cmd("open /pages/liveClass/course/index"); val d = java.time.LocalDate.now().plusDays(2)
        val s = App.tapDay(d)
        assertTrue(s, "cl-calendar__bottom \"1节\"" in s.lines()[App.dayLine(d) + 1])
        assertTrue(s, s.contains("\"$d 课程\"".replace('-', '/')) && s.contains("\"Emma · Smart Kids 1\"") && s.contains("\"待上课\""))
        App.tap("Emma · Smart Kids 1"); App.tap("查看课件")
        val w = App.tap("预览课件")
        assertTrue(w, w.contains("web-view.web-view src=${App.serverUrl}/media/courseware-file-") && w.contains("&title=Lesson"))
        App.cmd("back"); App.tap("关闭"); App.tap("Emma · Smart Kids 1"); App.tap("取消预约")
        val c = App.cmd("modal ok")
        assertTrue(c, c.contains("[toast] 取消成功") && c.contains("\"已取消\"") && "cl-calendar__bottom" !in c.lines()[App.dayLine(d) + 1])
    }
}
