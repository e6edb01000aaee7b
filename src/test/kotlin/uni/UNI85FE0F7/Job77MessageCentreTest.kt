package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 77: message centre: unread counts per type, then the notices of one type. */
@RunWith(RobolectricTestRunner::class)
class Job77MessageCentreTest {
    @Test
    fun run() {
        App.login()
        val s = App.tap("消息")
        assertTrue(s, s.contains("上课通知") && s.contains("课程变动") && s.contains("心愿老师"))
        val d = App.tap("上课通知")
        assertTrue(d, d.contains("== /pages/liveClass/notice/detail?type=1"))
        assertTrue(d, d.contains("上课提醒") && d.contains("有一节外教课，请提前进入教室。"))
    }
}
