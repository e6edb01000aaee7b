/*
 * Passes the captured popupShow reactive flag to the closeSelectorClassTime function of
 * GenPagesLiveClassSearchIndex on every invocation.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

private class CloseSelectorClassTimeHandler(
    private val popupShow: Ref<Boolean>,
    ): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesLiveClassSearchIndex.`setup$lambda$24$gen_closeSelectorClassTime_fn`(popupShow)
    }
}
