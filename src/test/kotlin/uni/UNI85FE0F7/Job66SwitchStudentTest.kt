package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 66: add a bound student (leo02) and switch to them; the dashboard shows the new student. */
@RunWith(RobolectricTestRunner::class)
class Job66SwitchStudentTest {
    @Test
    fun run() {
        App.login()
        App.tap("切换学员"); App.tap("添加学生")
        val n = App.num("保存学生"); App.cmd("type ${n - 2} leo02"); App.cmd("type ${n - 1} abc123"); App.tap("保存学生")
        assertTrue(App.screen, App.screen.contains("Leo（UID2）"))
        App.cmd("change ${App.num("radio-group")} 2"); App.tap("确认切换"); App.cmd("modal ok")
        assertTrue(App.screen, App.screen.contains("切换成功"))
        val s = App.cmd("refresh ${App.num("我的课堂")}")
        assertTrue(s, s.contains("\"Leo\"") && !s.contains("\"Amy\""))
    }
}
