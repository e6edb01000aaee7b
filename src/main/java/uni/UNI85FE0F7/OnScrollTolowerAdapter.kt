/*
 * Captures the paging refs, the load-more and loading flags, the word list and select-all refs,
 * and the list-loading function, then forwards them on each no-argument call to the page's static
 * scroll handler.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class OnScrollTolowerAdapter(
    private val currentPage: Ref<Number>,
    private val lastPage: Ref<Number>,
    private val showLoadMore: Ref<Boolean>,
    private val isLoading: Ref<Boolean>,
    private val wordList: Ref<UTSArray<WordItem>>,
    private val isAllSelected: Ref<Boolean>,
    private val getWordCollectionList: KFunction<UTSPromise<Unit>>
) : () -> Unit {
    override fun invoke() {
        return GenPagesMyWordCollectionWordCollection.`setup$lambda$35$gen_onScrollTolower_fn`(currentPage, lastPage, showLoadMore, isLoading, wordList, isAllSelected, getWordCollectionList);
    }
}
