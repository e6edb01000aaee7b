package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 95: when the classroom's courseware web page reports it has loaded, the media guard runs and the lesson's courseware is opened in it. */
@RunWith(RobolectricTestRunner::class)
class Job95CoursewarePageFinishedTest {
    @Test
    fun opensCoursewareOnPageFinished() {
        App.login(); App.tap("AI课"); App.cmd("open /pages/tabBar/tutorsTab/tutorsTab"); App.tap("语音上课"); App.tap("确定")
        App.tap("开始学习"); App.tap("Hello English"); App.tap("Unit 2 Animals")
        val s0 = App.tap("去上课")
        assertTrue(s0, s0.contains("web-view.web_view#web-view") && !s0.contains("openCourseware"))
        val s = App.cmd("message ${App.num("web_view")} {\"method\":\"onPageFinished\"}")
        assertTrue(s, Regex("\\[notice] web-view evalJS: openCourseware\\(\"http://127\\.0\\.0\\.1:\\d+/media/courseware-1112\\.html" +
            "\\?classbegin=true&publishDynamicPptMediaPermission_video=true\"\\)").containsMatchIn(s))
    }
}
