package uni.UNI85FE0F7

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 16: the AI home dashboard shows notices, recent learning, star teachers, courses, collected textbooks and growth videos. */
@RunWith(RobolectricTestRunner::class)
class Job16HomeDashboardTest {
    @Test
    fun showsDashboard() {
        App.login()
        val s = App.tap("AI课")
        assertTrue(s, s.contains("== /pages/tabBar/homeTab/homeTab"))
        for (t in listOf("新课上线通知", "少儿英语启蒙 - 第一阶段", "\"Lily\"", "自然拼读进阶", "还没有收藏任何教材哟~", "小雨"))
            assertTrue(t, s.contains(t))
    }
}
