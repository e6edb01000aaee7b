/*
 * Holds currentPage and the fnGetTeacherList callback, which takes a page and a refresh flag, and
 * passes both to the initData function of GenPagesLiveClassSearchIndex.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

private class InitDataHandler(
    private val currentPage: Ref<Number>,
    private val fnGetTeacherList: (page: Number, isRefresh: Boolean) -> Unit,
    ): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesLiveClassSearchIndex.`setup$lambda$24$gen_initData_fn`(currentPage, fnGetTeacherList)
    }
}
