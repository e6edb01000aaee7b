/*
 * Captures the coursewareWebviewPage path and the resetOpenState callback, then sends each url and
 * title pair to the shared static opener.
 */
package uni.UNI85FE0F7

import kotlin.reflect.KFunction

// Reference to the page's local openCoursewareWebview handler.
internal class OpenCoursewareWebviewFunction (private val coursewareWebviewPage: String, private val resetOpenState: KFunction<Unit>): Function2<String, String, Unit> {
    override fun invoke(url: String, title: String) {
        GenPagesLiveClassClassDetail.`setup$lambda$24$gen_openCoursewareWebview_fn`(this.coursewareWebviewPage, this.resetOpenState, url, title)
    }
}
