/*
 * Pairs the select-all flag ref with the word list ref and passes both to the page's static
 * handler on every call.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class HandleAllSelectWordAdapter(
    private val isAllSelected: Ref<Boolean>,
    private val wordList: Ref<UTSArray<WordItem>>
) : () -> Unit {
    override fun invoke() {
        return GenPagesMyWordCollectionWordCollection.`setup$lambda$35$gen_handleAllSelectWord_fn`(isAllSelected, wordList);
    }
}
