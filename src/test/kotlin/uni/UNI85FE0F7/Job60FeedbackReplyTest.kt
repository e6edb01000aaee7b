/*
 * Logs in through the form with another phone number rather than App.login(), because this
 * account's list is expected to hold a handled report, then opens it and checks the reply and
 * handling time.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 60: a handled report shows its reply and the time it was handled. */
@RunWith(RobolectricTestRunner::class)
class Job60FeedbackReplyTest {
    @Test
    fun run() {
        App.agreed(); App.type("请输入手机号", "13800000002"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录")
        val l = App.cmd("open /pages/my/feedback/feedbackList")
        assertTrue(l, Regex("\"老师上课迟到了十分钟\"[\\s\\S]*\"已处理\"").containsMatchIn(l))
        val d = App.tap("查看")
        assertTrue(d, d.contains("== /pages/my/feedback/feedbackDetail?id=1") && d.contains("\"处理信息\""))
        // Only the year-and-month prefix of the handling time is matched.
        assertTrue(d, d.contains("rich-text.item-content \"已核实，补偿您1课时。\"") && d.contains("\"处理时间：2026/1\""))
    }
}
