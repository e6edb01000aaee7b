package uni.UNI85FE0F7

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 17: open the report of the last AI class from the home page. */
@RunWith(RobolectricTestRunner::class)
class Job17ContinueLastClassTest {
    @Test
    fun opensLastClassReport() {
        App.login()
        App.tap("AI课")
        val s = App.tap("课堂报告")
        assertTrue(s, s.contains("== /pages/course/courseReport/courseReport?roomId=1"))
        assertTrue(s, s.contains("\"你今天表现很棒！\""))
    }
}
