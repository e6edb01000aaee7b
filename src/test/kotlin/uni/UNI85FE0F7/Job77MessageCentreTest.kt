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
        App.agreed(); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录"); App.cmd("modal cancel")
        val s = App.tap("消息")
        assertTrue(s, s.contains("上课通知") && s.contains("课程变动") && s.contains("心愿老师"))
        val d = App.tap("上课通知")
        assertTrue(d, d.contains("== /pages/liveClass/notice/detail?type=1"))
        assertTrue(d, d.contains("上课提醒") && d.contains("有一节外教课，请提前进入教室。"))
    }
}
