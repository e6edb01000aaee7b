/*
 * Keeps the export popup flag ref so a no-argument call can hand it to the page's static handler.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

internal class ClosePopupAdapter(
    private val isShowExportPopup: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return GenPagesMyWordCollectionWordCollection.`setup$lambda$35$gen_closePopup_fn`(isShowExportPopup);
    }
}
