/*
 * Wraps the close-comfirm-popup handler as a no-argument function that forwards the captured
 * showConfirmPopup holder to the page's static implementation.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

internal class CloseComfirmPopupFn(private val showConfirmPopup: kotlin.jvm.internal.Ref.ObjectRef<Ref<Boolean>>): Function0<Unit> {
    override fun invoke() {
        return GenPagesLiveClassTeacherComponentSelectorClassTime.`setup$lambda$39$gen_closeComfirmPopup_fn`(showConfirmPopup)
    }
}
