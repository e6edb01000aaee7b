/*
 * Takes a keyword string and forwards it, together with the captured searchValue, currentPage and
 * fnGetTeacherList callback, to the searchByKeyword function of GenPagesLiveClassSearchIndex.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

private class SearchByKeywordHandler(
    private val searchValue: Ref<String>,
    private val currentPage: Ref<Number>,
    private val fnGetTeacherList: (page: Number, isRefresh: Boolean) -> Unit,
    ): Function1<String, Unit> {
    override fun invoke(keyword: String): Unit {
        return GenPagesLiveClassSearchIndex.`setup$lambda$24$gen_searchByKeyword_fn`(searchValue, currentPage, fnGetTeacherList, keyword)
    }
}
