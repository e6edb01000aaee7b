package uni.UNI85FE0F7

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 16: the AI home dashboard shows notices, recent learning, star teachers, courses, collected textbooks and growth videos; a web banner or ad opens its address. */
@RunWith(RobolectricTestRunner::class)
class Job16HomeDashboardTest {
    @Test
    fun showsDashboard() {
        App.login()
        synchronized(server.Store) {
            server.Store.all("banners")[1].addProperty("url", "/media/activity.html?from=home&id=2")
            server.Store.add("ads", server.obj("title" to "活动", "web_url" to "/media/activity.html?from=ad&id=3", "identifier" to "ad-web", "image" to "/media/ad-1.png", "type" to 0))
        }
        val s = App.tap("AI课")
        assertTrue(s, s.contains("== /pages/tabBar/homeTab/homeTab"))
        for (t in listOf("新课上线通知", "少儿英语启蒙 - 第一阶段", "\"Lily\"", "自然拼读进阶", "还没有收藏任何教材哟~", "小雨"))
            assertTrue(t, s.contains(t))
        App.cmd("tap " + Regex("\\[(\\d+)\\] swiper-item\n.*\n.*\n.*banner-activity").find(s)!!.groupValues[1])  // the link's own query reaches the webview
        assertTrue(App.screen, App.screen.contains("web-view.web_view src=http://127.0.0.1:") && App.screen.contains("/media/activity.html?from=home&id=2\n"))
        App.cmd("back")
        App.cmd("tap " + Regex("\\[(\\d+)\\] view.ad-item-content").findAll(App.screen).last().groupValues[1])  // the web ad: its address, query and all
        assertTrue(App.screen, App.screen.contains("web-view.web_view src=http://127.0.0.1:") && App.screen.contains("/media/activity.html?from=ad&id=3\n"))
    }
}
