/*
 * Holds the exporting flag ref and forwards each call's Boolean, together with that ref, to the
 * page's static handler.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

internal class ChangeExportingAdapter(
    private val isExporting: Ref<Boolean>
) : (exporting: Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        return GenPagesMyWordCollectionWordCollection.`setup$lambda$35$gen_changeExporting_fn`(isExporting, value);
    }
}
