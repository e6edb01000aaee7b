/*
 * Captures the word list, select-all and export popup refs, and on each call passes all three,
 * followed by the given collect id, to the page's static handler.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class HandleRemoveWordAdapter(
    private val wordList: Ref<UTSArray<WordItem>>,
    private val isAllSelected: Ref<Boolean>,
    private val isShowExportPopup: Ref<Boolean>
) : (collectId: Number) -> Unit {
    override fun invoke(value: Number) {
        return GenPagesMyWordCollectionWordCollection.`setup$lambda$35$gen_handleRemoveWord_fn`(wordList, isAllSelected, isShowExportPopup, value);
    }
}
