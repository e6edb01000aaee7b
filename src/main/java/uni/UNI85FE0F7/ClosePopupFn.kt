package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.Ref

/**
 * Adapts the close-popup handler into a no-argument function that forwards the captured
 * navigateTimer holder and the component instance to the page's static implementation.
 */
internal class ClosePopupFn(private val navigateTimer: Ref.ObjectRef<Number>, private val instance: ComponentInternalInstance): Function0<Unit> {
    override fun invoke() {
        return GenPagesLiveClassTeacherComponentSelectorClassTime.`setup$lambda$39$gen_closePopup_fn`(navigateTimer, instance)
    }
}
