/*
 * Receives an input confirm event and hands it, together with the captured searchValue,
 * currentPage and fnGetTeacherList callback, to the handleConfirm function of
 * GenPagesLiveClassSearchIndex. The callback takes a page number and a refresh flag.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.vue.Ref

private class HandleConfirmHandler(
    private val searchValue: Ref<String>,
    private val currentPage: Ref<Number>,
    private val fnGetTeacherList: (page: Number, isRefresh: Boolean) -> Unit,
    ): Function1<UniInputConfirmEvent, Unit> {
    override fun invoke(event: UniInputConfirmEvent): Unit {
        return GenPagesLiveClassSearchIndex.`setup$lambda$24$gen_handleConfirm_fn`(searchValue, currentPage, fnGetTeacherList, event)
    }
}
