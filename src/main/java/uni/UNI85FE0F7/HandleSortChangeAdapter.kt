/*
 * Gathers the sort ref, the list and paging refs, the loading and empty flags, and the
 * list-loading function, so one callable can hand them all to the page's static sort handler.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleSortChangeAdapter(
    private val sortType: Ref<Number>,
    private val wordList: Ref<UTSArray<WordItem>>,
    private val currentPage: Ref<Number>,
    private val lastPage: Ref<Number>,
    private val showLoadMore: Ref<Boolean>,
    private val isEmpty: Ref<Boolean>,
    private val isLoading: Ref<Boolean>,
    private val getWordCollectionList: KFunction<UTSPromise<Unit>>
) : (value: Number) -> Unit {
    /**
     * Returns Unit, so although the captured loader yields a promise, callers of this adapter get
     * nothing to await.
     */
    override fun invoke(value: Number) {
        return GenPagesMyWordCollectionWordCollection.`setup$lambda$35$gen_handleSortChange_fn`(sortType, wordList, currentPage, lastPage, showLoadMore, isEmpty, isLoading, getWordCollectionList, value);
    }
}
