/*
 * Exposes the close-time-popup handler as a no-argument function that forwards the popupTimeShow
 * ref itself rather than a holder.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

internal class CloseTimePopupFn(private val popupTimeShow: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenPagesLiveClassTeacherComponentSelectorClassTime.`setup$lambda$39$gen_closeTimePopup_fn`(popupTimeShow)
    }
}
