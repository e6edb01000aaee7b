/*
 * Combines the isOpening flag with the reset and webview-opening callbacks so one FileItems can be
 * handed to the shared static opener.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Reference to the page's local openFileView handler.
internal class OpenFileViewFunction (private val isOpening: Ref<Boolean>, private val resetOpenState: KFunction<Unit>, private val openCoursewareWebview: KFunction<Unit>): Function1<FileItems, Unit> {
    override fun invoke(file: FileItems) {
        GenPagesLiveClassClassDetail.`setup$lambda$24$gen_openFileView_fn`(this.isOpening, this.resetOpenState, this.openCoursewareWebview, file)
    }
}
