package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 76: timetable: a booked day shows its class count and class; cancelling the booking clears it from the calendar and the day list. */
@RunWith(RobolectricTestRunner::class)
class Job76CancelBookingTest {
    /** The screen line of [d]'s calendar day (spill-over days: early ones trail the month, late ones lead it). */
    fun dayLine(d: java.time.LocalDate): Int {
        val at = App.screen.lines().withIndex().filter { "cl-calendar__day \"${d.dayOfMonth}\"" in it.value }.map { it.index }
        return if (d.dayOfMonth < 15) at.first() else at.last()
    }

    @Test
    fun run() {
        App.login(); App.cmd("open /pages/liveClass/course/index"); val d = java.time.LocalDate.now().plusDays(2)
        if (d.monthValue != java.time.LocalDate.now().monthValue) App.tap("\">\"")
        assertTrue(App.screen, "cl-calendar__bottom \"1节\"" in App.screen.lines()[dayLine(d) + 1])
        val s = App.cmd("tap " + Regex("\\[(\\d+)]").find(App.screen.lines()[dayLine(d) - 1])!!.groupValues[1])
        assertTrue(s, s.contains("\"$d 课程\"".replace('-', '/')) && s.contains("\"Emma · Smart Kids 1\"") && s.contains("\"待上课\""))
        App.tap("Emma · Smart Kids 1"); App.tap("取消预约")
        val c = App.cmd("modal ok")
        assertTrue(c, c.contains("[toast] 取消成功") && c.contains("\"已取消\"") && "cl-calendar__bottom" !in c.lines()[dayLine(d) + 1])
    }
}
