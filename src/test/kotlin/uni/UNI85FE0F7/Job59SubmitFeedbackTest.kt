package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 59: a written report with an image from the album returns to my reports, where it shows (with the image) as being handled. */
@RunWith(RobolectricTestRunner::class)
class Job59SubmitFeedbackTest {
    @Test
    fun submitReport() {
        App.login()
        App.cmd("open /pages/my/feedback/feedbackList"); App.tap("举报")
        App.type("请输入反馈内容", "老师迟到了")
        assertTrue(App.screen, App.screen.contains("\"5/200\""))
        java.io.File(io.dcloud.uniapp.host.Host.appDir, "static/bg.png").copyTo(java.io.File(io.dcloud.uniapp.host.Host.dataDir, "album/shot.png"))
        assertTrue(App.tap("add-image-btn"), App.screen.contains("uploaded-image src=${App.serverUrl}/upload/") && App.screen.contains("\"1/5\""))
        val s = App.tap("提交")
        assertTrue(s, s.contains("== /pages/my/feedback/feedbackList") && Regex("\"老师迟到了\"[\\s\\S]*\"处理中\"").containsMatchIn(s) && s.contains("image.img src=${App.serverUrl}/upload/"))
    }
}
