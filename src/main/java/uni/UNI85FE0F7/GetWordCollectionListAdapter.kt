/*
 * Captures the list-loading state as a callable taking a page number and a reset flag: eight
 * values, including the loading, empty and page refs, the sort ref, the word list ref and a parser
 * function.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GetWordCollectionListAdapter(
    private val isLoading: Ref<Boolean>,
    private val pageSize: Number,
    private val sortType: Ref<Number>,
    private val currentPage: Ref<Number>,
    private val lastPage: Ref<Number>,
    private val isEmpty: Ref<Boolean>,
    private val parseWordCollectionList: KFunction<UTSArray<WordItem>>,
    private val wordList: Ref<UTSArray<WordItem>>
) : (page: Number, isReset: Boolean) -> UTSPromise<Unit> {
    /**
     * Captured values go first and the page and reset arguments last, matching the static loader's
     * parameter order; its UTSPromise is returned unchanged so callers can await the load.
     */
    override fun invoke(value: Number, value2: Boolean): UTSPromise<Unit> {
        return GenPagesMyWordCollectionWordCollection.`setup$lambda$35$gen__getWordCollectionList_fn`(isLoading, pageSize, sortType, currentPage, lastPage, isEmpty, parseWordCollectionList, wordList, value, value2);
    }
}
