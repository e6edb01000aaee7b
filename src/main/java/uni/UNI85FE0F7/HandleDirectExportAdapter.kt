/*
 * Binds the computed list of selected words and the export popup flag ref into a no-argument
 * callable, handing both to the page's static direct-export handler each time it runs.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class HandleDirectExportAdapter(
    private val selectedWordList: ComputedRef<UTSArray<WordItem>>,
    private val isShowExportPopup: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return GenPagesMyWordCollectionWordCollection.`setup$lambda$35$gen_handleDirectExport_fn`(selectedWordList, isShowExportPopup);
    }
}
