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
        App.agreed(); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录"); App.cmd("modal cancel")
        App.cmd("open /pages/my/pointsCenter/pointsCenter")
        val s = App.tap("领取任务")
        assertTrue(s, s.contains("== /pages/tabBar/coursesTab/coursesTab") && s.contains("[toast] 领取成功"))
        val p = App.cmd("open /pages/my/pointsCenter/pointsCenter")
        assertTrue(p, Regex("\"10积分\"[\\s\\S]*?\"进行中\"").containsMatchIn(p))
    }
}
