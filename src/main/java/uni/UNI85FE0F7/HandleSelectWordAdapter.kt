/*
 * Combines the writable word list and select-all refs with the computed selected-word list; each
 * call forwards all three plus the tapped index, placed last, to the page's static handler.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class HandleSelectWordAdapter(
    private val wordList: Ref<UTSArray<WordItem>>,
    private val selectedWordList: ComputedRef<UTSArray<WordItem>>,
    private val isAllSelected: Ref<Boolean>
) : (index: Number) -> Unit {
    override fun invoke(value: Number) {
        return GenPagesMyWordCollectionWordCollection.`setup$lambda$35$gen_handleSelectWord_fn`(wordList, selectedWordList, isAllSelected, value);
    }
}
