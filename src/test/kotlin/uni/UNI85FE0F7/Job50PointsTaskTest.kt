package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 50: accepting a daily points task goes to the lesson tab and the task shows as in progress. */
@RunWith(RobolectricTestRunner::class)
class Job50PointsTaskTest {
    @Test
    fun acceptDailyTask() {
        App.login()
        App.cmd("open /pages/my/pointsCenter/pointsCenter")
        val s = App.tap("领取任务")
        assertTrue(s, s.contains("== /pages/tabBar/coursesTab/coursesTab") && s.contains("[toast] 领取成功"))
        val p = App.cmd("open /pages/my/pointsCenter/pointsCenter")
        assertTrue(p, Regex("\"10积分\"[\\s\\S]*?\"进行中\"").containsMatchIn(p))
    }
}
