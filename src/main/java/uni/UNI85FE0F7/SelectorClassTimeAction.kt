package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

// Bound reference to the setup's local selectorClassTime function
internal class SelectorClassTimeAction(
    private val showTimePopup: Ref<Boolean>
) : () -> Unit {
    /**
     * Only showTimePopup is captured, and its current value is read on each call.
     */
    override fun invoke() = GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_selectorClassTime_fn`(showTimePopup)
}
