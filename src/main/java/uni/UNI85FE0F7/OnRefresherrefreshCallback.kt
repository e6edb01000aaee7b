package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

/**
 * timerId is a shared mutable holder, so a stored id persists across calls.
 */
internal class OnRefresherrefreshCallback(val refresherTriggered: Ref<Boolean>, val initData: () -> Unit, val timerId: kotlin.jvm.internal.Ref.ObjectRef<Number>) : () -> Unit {
    override fun invoke() {
        return GenPagesLiveClassTeacherDetail.`setup$lambda$23$gen_onRefresherrefresh_fn`(refresherTriggered, initData, timerId)
    }
}
