package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 70: book a class time with a teacher (after signing the contract): pick a slot, confirm, save; the timetable shows it. */
@RunWith(RobolectricTestRunner::class)
class Job70BookClassTimesTest {
    @Test
    fun run() {
        App.agreed(); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录"); App.cmd("modal ok")
        App.tap("去签字"); App.cmd("draw ${App.num("l-signature")} 10,10 60,40 120,20"); App.tap("确定"); App.cmd("modal ok")
        App.cmd("open /pages/liveClass/teacher/index"); App.tap("预约"); val d = java.time.LocalDate.now().plusDays(1)
        if (d.dayOfWeek == java.time.DayOfWeek.MONDAY) App.tap("›") // the strip shows Monday to Sunday
        App.tap(" ${d.dayOfMonth}\""); App.tap("19:00")
        App.tap("已选1节课")
        assertTrue(App.screen, App.screen.contains("确认预约信息") && App.screen.contains("$d/19:00"))
        App.tap("\"确认\""); App.cmd("open /pages/liveClass/course/index"); App.tapDay(d)
        assertTrue(App.screen, App.screen.contains("Emma · ") && App.screen.contains("19:00-19:25"))
    }
}
